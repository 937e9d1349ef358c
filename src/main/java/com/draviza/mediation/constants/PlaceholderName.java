/*
 * Placement choice passed to requestAd and isAdAvailable; only DEFAULT exists.
 */
package com.draviza.mediation.constants;

public enum PlaceholderName
{
    DEFAULT
}
