// Tapjoy SDK stand-in.
package com.tapjoy;

public class TJError
{
    public final String message;

    public TJError(String message)
    {
        this.message = message;
    }
}
