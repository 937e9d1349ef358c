/*
 * Keys for DraviZa's adapter table and the first field of events.
 */
package com.draviza.mediation.constants;

public enum AdNetworkName
{
    TAPJOYADS
}
