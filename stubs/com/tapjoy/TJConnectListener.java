// Tapjoy SDK stand-in (an ad service).
package com.tapjoy;

public interface TJConnectListener
{
    void onConnectSuccess();

    void onConnectFailure();
}
