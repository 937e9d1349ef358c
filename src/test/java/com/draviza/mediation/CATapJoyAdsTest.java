/*
 * Tests drive UnityGame and CATapJoyAds against the Tapjoy stubs. They redirect standard output,
 * where the UnityPlayer stub prints each game message, and compare the printed event lines. The
 * tests run in name order, so each one starts from the connection state the previous one left.
 */
package com.draviza.mediation;

import static org.junit.Assert.*;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.tapjoy.CATapJoyAds;
import com.tapjoy.TJPlacement;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

// DraviZa and Tapjoy keep state across tests.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CATapJoyAdsTest
{
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty buffer.
     */
    private final ByteArrayOutputStream told = new ByteArrayOutputStream();

    private String play(String appKey)
    {
        // Standard output is not restored afterwards, so later prints also land in this buffer.
        System.setOut(new PrintStream(told));
        // UnityGame reads these properties as its appKey and adUnitID.
        System.setProperty("appKey", appKey);
        System.setProperty("adUnitID", "LevelEnd");
        new UnityGame().play();
        return told.toString();
    }

    @Test
    public void a_failedConnectIsToldAndRequestFails()
    {
        // An empty key makes the stub's connect fail, so the game reports false and never requests
        // an ad.
        play("");
        CATapJoyAds ads = new CATapJoyAds();
        ads.requestAd(PlaceholderName.DEFAULT);
        // The || only calls showAd if isAdAvailable is false, so the assertion needs both to be
        // false.
        assertFalse(ads.isAdAvailable(PlaceholderName.DEFAULT) || ads.showAd(null));
        assertEquals("Game.OnAdNetworkInitialized(TAPJOYADS,false)\nGame.OnAdLoadFailed(TAPJOYADS,INTERSTITIAL)\n", told.toString());
    }

    @Test
    public void b_gameConnectsOnceThenLoadsAndShows()
    {
        String shown = "Game.OnAdLoadSuccess(TAPJOYADS,INTERSTITIAL)\nGame.OnAdShowSuccess(TAPJOYADS,INTERSTITIAL)\nGame.OnAdClosed(TAPJOYADS,INTERSTITIAL)\n";
        play("abc");
        // Both plays write to one buffer, so the expected text is the first play's init and show
        // events, followed by the second play's show events with no second init event.
        assertEquals("Game.OnAdNetworkInitialized(TAPJOYADS,true)\n" + shown + shown, play("abc"));
    }

    @Test
    public void c_failedOrEmptyLoadIsTold()
    {
        System.setOut(new PrintStream(told));
        CATapJoyAds ads = new CATapJoyAds();
        ads.requestAd(PlaceholderName.DEFAULT);
        // This fresh placement never requested content, so it reports none available or ready.
        ads.onRequestSuccess(new TJPlacement(null, "LevelEnd", ads));
        ads.onContentReady(new TJPlacement(null, "LevelEnd", ads));
        String failed = "Game.OnAdLoadFailed(TAPJOYADS,INTERSTITIAL)\n";
        assertEquals(failed + failed, told.toString());
    }
}
