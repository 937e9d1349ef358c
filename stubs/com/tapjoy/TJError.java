// Tapjoy SDK stand-in (an ad service).
package com.tapjoy;

public class TJError
{
    public final String message;

    public TJError(String message)
    {
        this.message = message;
    }
}
