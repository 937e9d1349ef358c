/*
 * States of an ad request, the type of AdNetwork's isAdLoaded.
 */
package com.draviza.mediation.constants;

public enum RequestState
{
    Requested, Completed, Failed
}
