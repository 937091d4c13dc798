/*
 * Drives the launched Game with native message ids through cppMsgSendToJava. It checks the ad
 * effects by reading the messages logged under the IronSource and AdMob tags.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.GameRecorder;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppHost {
    /**
     * Matches the line logged for each AdMob load of the unit in AppConfig.id.
     */
    private static final String ADMOB_LOAD = "load " + AppConfig.id;

    @Test
    public void loadedInterstitialsShowAndShareTheirThrottle() {
        launch();
        // The sandbox is shared: an interstitial may be left ready by another test.
        IronSource.showInterstitial();
        // Cleared after that show so that the counts below see only this test's loads.
        ShadowLog.clear();
        send(201);
        assertTrue(IronSource.isInterstitialReady());
        assertEquals(Collections.singletonList(ADMOB_LOAD), logs("AdMob"));
        // A second 201 must not start new loads: IronSource still counts one loadInterstitial, and
        // AdMob, already holding an ad, logs nothing more.
        send(201);
        assertEquals(1, logs("IronSource").stream().filter("loadInterstitial"::equals).count());
        assertEquals(1, logs("AdMob").size());

        send(3);
        assertTrue(logs("IronSource").contains("interstitial shown"));
        // Sent right after the IronSource show, message 9 logs nothing under AdMob. After 20
        // seconds of app time the same message shows the AdMob ad, and a fresh load follows.
        send(9);
        assertEquals(1, logs("AdMob").size());
        run(20000);
        send(9);
        assertEquals(Arrays.asList(ADMOB_LOAD, "InterstitialAd shown", ADMOB_LOAD), logs("AdMob"));
    }

    @Test
    public void noAdsMarkBlocksInterstitials() {
        launch();
        // Set after launch, so it takes effect only at the show checks.
        AppConfig.noAds = true;
        send(201, 3, 9);
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(logs("IronSource").contains("interstitial shown"));
        assertFalse(logs("AdMob").contains("InterstitialAd shown"));
    }

    @Test
    public void rewardedVideoShowsOnTheNextTickAndTellsTheGame() {
        launch();
        // Sent directly rather than through send, so the clock can be stepped finely: nothing is
        // shown at 100 ms, and the video shows within the next second.
        CJni.co_Character.cppMsgSendToJava(8);
        run(100);
        assertFalse(logs("IronSource").contains("rewarded video shown"));
        run(1000);
        assertTrue(logs("IronSource").contains("rewarded video shown"));
        assertEquals(Collections.singletonList("sendVideoWatched()"), GameRecorder.calls);
    }

    @Test
    public void moreGamesSearchesTheStore() {
        launch();
        send(7);
        assertEquals(Intent.ACTION_VIEW, started.get(1).getAction());
        // The app name is URL-encoded, so its space becomes %20.
        assertEquals("market://search?q=Card%20Game", started.get(1).getDataString());
    }
}
