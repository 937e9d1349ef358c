/*
 * Ad formats named in game events; interstitial is the only one.
 */
package com.draviza.mediation.constants;

public enum AdFormat
{
    INTERSTITIAL
}
