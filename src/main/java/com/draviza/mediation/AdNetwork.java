/*
 * Abstract base that every ad network adapter extends. DraviZa stores the per-network IDs in
 * adIDs, then calls initialize, and sets isInitialized when the network reports back through
 * onAdNetworkInitialized.
 */
package com.draviza.mediation;

import android.app.Activity;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;

import java.util.Hashtable;

public abstract class AdNetwork
{
    protected boolean isInitialized;
    protected Hashtable<String, String> adIDs;
    protected RequestState isAdLoaded;

    public abstract boolean initialize(String unityParentGameObjectName, String deviceID, boolean applicationHasGDPRConsent, Activity activity);

    public abstract void requestAd(PlaceholderName placeholderName);

    public abstract boolean showAd(Activity activity);

    public abstract boolean isAdAvailable(PlaceholderName placeholderName);
}
