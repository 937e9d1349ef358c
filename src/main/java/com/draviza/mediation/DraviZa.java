/*
 * Singleton bridge between the game and its ad networks. initialize creates or reuses one adapter
 * per network name, hands it the IDs and starts it. The adapter later reports events through the
 * on-methods, which forward them to a Unity game object as "network,value" text. The game object
 * name is one shared field, so all events go to the object named in the latest initialize call.
 */
package com.draviza.mediation;

import android.app.Activity;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.tapjoy.CATapJoyAds;
import com.unity3d.player.UnityPlayer;

import java.util.Hashtable;

public class DraviZa
{
    private static final DraviZa instance = new DraviZa();
    private final Hashtable<AdNetworkName, AdNetwork> adNetworks = new Hashtable<AdNetworkName, AdNetwork>();
    private String gameObjectName;

    public static DraviZa Instance()
    {
        return instance;
    }

    public AdNetwork initialize(AdNetworkName name, Hashtable<String, String> adIDs, String unityParentGameObjectName, String deviceID, boolean applicationHasGDPRConsent, Activity activity)
    {
        // Replaced on each call, so an earlier game object stops receiving events.
        gameObjectName = unityParentGameObjectName;
        AdNetwork adNetwork = adNetworks.get(name);
        // A missing entry of any name gets a CATapJoyAds adapter, and later calls with the same
        // name reuse it.
        if (adNetwork == null)
            adNetworks.put(name, adNetwork = new CATapJoyAds());
        // The IDs are set on the adapter before its initialize runs.
        adNetwork.adIDs = adIDs;
        adNetwork.initialize(unityParentGameObjectName, deviceID, applicationHasGDPRConsent, activity);
        return adNetwork;
    }

    public void onAdNetworkInitialized(AdNetworkName name, boolean isInitialized, boolean success)
    {
        // Looks up the adapter stored by initialize, so this must only be called for a name that
        // has already been initialized.
        adNetworks.get(name).isInitialized = isInitialized;
        tellGame("OnAdNetworkInitialized", name, success);
    }

    public void onAdLoadSuccess(AdNetworkName name, AdFormat format)
    {
        tellGame("OnAdLoadSuccess", name, format);
    }

    public void onAdLoadFailed(AdNetworkName name, AdFormat format)
    {
        tellGame("OnAdLoadFailed", name, format);
    }

    public void onAdShowSuccess(AdNetworkName name, AdFormat format)
    {
        tellGame("OnAdShowSuccess", name, format);
    }

    public void onAdClosed(AdNetworkName name, AdFormat format)
    {
        tellGame("OnAdClosed", name, format);
    }

    private void tellGame(String method, AdNetworkName name, Object value)
    {
        // For example, OnAdClosed for TAPJOYADS with INTERSTITIAL sends the message
        // "TAPJOYADS,INTERSTITIAL", which the tests see as
        // Game.OnAdClosed(TAPJOYADS,INTERSTITIAL).
        UnityPlayer.UnitySendMessage(gameObjectName, method, name + "," + value);
    }
}
