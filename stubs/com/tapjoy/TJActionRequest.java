// Tapjoy SDK stand-in.
package com.tapjoy;

public interface TJActionRequest
{
}
