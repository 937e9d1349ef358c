// Tapjoy SDK stand-in.
package com.tapjoy;

import android.content.Context;

public class TJPlacement
{
    private String name;
    private TJPlacementListener listener;
    private boolean hasContent;

    public TJPlacement(Context context, String name, TJPlacementListener listener)
    {
        this.name = name;
        this.listener = listener;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Calls back synchronously and decides by the name alone, whereas Tapjoy fetches content from
     * its server asynchronously.
     */
    public void requestContent()
    {
        hasContent = name != null && !name.isEmpty();
        if (hasContent)
        {
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        }
        else
            listener.onRequestFailure(this, new TJError("No placement name"));
    }

    public boolean isContentAvailable()
    {
        return hasContent;
    }

    public boolean isContentReady()
    {
        return hasContent;
    }

    public void showContent()
    {
        listener.onContentShow(this);
        hasContent = false;
        listener.onContentDismiss(this);
    }
}
