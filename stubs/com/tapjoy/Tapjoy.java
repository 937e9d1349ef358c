// Tapjoy SDK stand-in.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class Tapjoy
{
    private static boolean connected;

    /**
     * Decides synchronously by key alone, whereas Tapjoy connects asynchronously.
     */
    public static void connect(Context context, String sdkKey, Hashtable<String, Object> connectFlags, TJConnectListener listener)
    {
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (connected)
            listener.onConnectSuccess();
        else
            listener.onConnectFailure();
    }

    public static boolean isConnected()
    {
        return connected;
    }
}
