// Tapjoy SDK stand-in.
package com.tapjoy;

public interface TJConnectListener
{
    void onConnectSuccess();

    void onConnectFailure();
}
