/*
 * Test class that plays the part of the game. It builds a Robolectric activity and reads the IDs
 * from system properties, defaulting to empty. It initializes Tapjoy through DraviZa for the game
 * object "Game", then requests an ad and shows it when one is available.
 */
package com.draviza.mediation;

import android.app.Activity;

import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.PlaceholderName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Hashtable;

@RunWith(RobolectricTestRunner.class)
public class UnityGame
{
    @Test
    public void play()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Hashtable<String, String> adIDs = new Hashtable<String, String>();
        // Run alone, both IDs are empty, so the stub connect fails.
        adIDs.put("appKey", System.getProperty("appKey", ""));
        adIDs.put("adUnitID", System.getProperty("adUnitID", ""));
        AdNetwork adNetwork = DraviZa.Instance().initialize(AdNetworkName.TAPJOYADS, adIDs, "Game", "", true, activity);
        // Read right after initialize, so an ad is requested only if the connection result arrived
        // within that call, as it does with the synchronous stub.
        if (adNetwork.isInitialized)
        {
            adNetwork.requestAd(PlaceholderName.DEFAULT);
            if (adNetwork.isAdAvailable(PlaceholderName.DEFAULT))
                adNetwork.showAd(activity);
        }
    }
}
