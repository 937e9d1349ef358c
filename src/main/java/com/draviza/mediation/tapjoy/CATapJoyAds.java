/*
 * Adapts the Tapjoy SDK to the mediation layer's AdNetwork contract, serving one interstitial
 * placement. initialize stores the activity, reads the placement name and app key from adIDs, and
 * starts an asynchronous connect whose result reaches DraviZa through onConnectSuccess or
 * onConnectFailure. requestAd relies on that earlier call for activity and placementName, and
 * needs a live connection. It builds a fresh TJPlacement whose listener callbacks set isAdLoaded
 * and forward load, show and close events to DraviZa. showAd and isAdAvailable apply the same
 * content check to the current placement.
 */
package com.draviza.mediation.tapjoy;

import android.app.Activity;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class CATapJoyAds extends AdNetwork implements TJConnectListener, TJPlacementListener
{
    private TJPlacement tapjoyPlacement;
    private Activity activity;
    /**
     * Empty until initialize copies adUnitID into it; onContentReady matches placement names
     * against this value.
     */
    String placementName = "";

    @Override
    public boolean initialize(String unityParentGameObjectName, String deviceID, boolean applicationHasGDPRConsent, Activity activity)
    {
        // Stored before the isInitialized check, so a repeated call still replaces the activity
        // used by later requests.
        this.activity = activity;
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "initialize", "", "");
        if (isInitialized)
            return true;
        else
        {
            Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
            connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

            placementName = adIDs.get("adUnitID");
            // Connecting is asynchronous, so true is returned before the outcome is known; this
            // object receives the result as the connect listener.
            Tapjoy.connect(activity.getApplicationContext(), adIDs.get("appKey"), connectFlags,this);
            return true;
        }
    }

    @Override
    public void requestAd(PlaceholderName placeholderName) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "requestAd", "called ", "");
        // Without a Tapjoy connection the load fails.
        if (Tapjoy.isConnected())
        {
            // Each request replaces the previous placement, so showAd and isAdAvailable only ever
            // look at the latest one.
            tapjoyPlacement = new TJPlacement(activity, placementName, this);
            tapjoyPlacement.requestContent();
            // Stays Requested until a placement callback sets Completed or Failed.
            isAdLoaded = RequestState.Requested;
        }
        else
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "", "", "Tapjoy SDK must be connected before you can request content.");
            isAdLoaded = RequestState.Failed;
            // Failure is reported synchronously here, since no placement exists to call back.
            DraviZa.Instance().onAdLoadFailed(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
        }

    }

    @Override
    public boolean showAd(Activity activity) {
        boolean adShowCalled = false;
        // It shows only when a requested placement has content available and ready.
        if(tapjoyPlacement != null && tapjoyPlacement.isContentAvailable() && tapjoyPlacement.isContentReady())
        {
            tapjoyPlacement.showContent();
            adShowCalled = true;
        }
        // True means showContent was called; the actual display is reported later by
        // onContentShow.
        return adShowCalled;
    }

    @Override
    public boolean isAdAvailable(PlaceholderName placeholderName) {
        // placeholderName is not used; availability depends only on the current placement.
        return tapjoyPlacement != null && tapjoyPlacement.isContentAvailable() && tapjoyPlacement.isContentReady();
    }

    // ********************************************** TAPJOY LISTENERS **********************************************************************

    @Override
    public void onConnectSuccess() {
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.TAPJOYADS, true, true);
    }

    @Override
    public void onConnectFailure() {
        DraviZa.Instance().onAdNetworkInitialized(AdNetworkName.TAPJOYADS, false, false);
    }

    @Override
    public void onRequestSuccess(TJPlacement placement)
    {
        // A request can succeed yet return no content, which is treated as a load failure; when
        // content exists, success waits for onContentReady.
        if (!placement.isContentAvailable())
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "", "", "No content available for placement " + placement.getName());
            isAdLoaded = RequestState.Failed;
            DraviZa.Instance().onAdLoadFailed(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error)
    {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), "", "", error.message);
        isAdLoaded = RequestState.Failed;
        DraviZa.Instance().onAdLoadFailed(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        // Only the configured placement counts; a ready callback for any other name leaves
        // isAdLoaded unchanged.
        if (placement.getName().equals(placementName))
        {
            isAdLoaded = RequestState.Completed;
            DraviZa.Instance().onAdLoadSuccess(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
        }
    }

    @Override
    public void onContentShow(TJPlacement placement)
    {
        DraviZa.Instance().onAdShowSuccess(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        DraviZa.Instance().onAdClosed(AdNetworkName.TAPJOYADS, AdFormat.INTERSTITIAL);
    }

    /**
     * Purchase and reward requests from the placement are accepted and ignored.
     */
    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId)
    {
    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }
}
