/*
 * Tests the steer_late launch activity. It counts launches in the config preferences and sets
 * noAds from no_ads. It shows the bg image, ignores back, starts Game with a fade after 200 ms and
 * finishes itself at 3500 ms. A launch brought to front finishes at once without counting.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sgame.tripeaks.solitaire.pyramid.freecell.R;

public class LaunchTest extends AppHost {
    private final SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);

    @Test
    public void launchCountsStartsGameWithFadeAndFinishesAt3500() {
        // Starts from two earlier launches and a no_ads value that turns ads off.
        config.edit().putInt("start_times", 2).putInt("no_ads", 10000).commit();
        Activity splash = start(launcher());
        ImageView bg = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.bg, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(2, AppConfig.startTimes);
        assertEquals(3, config.getInt("start_times", 0));
        assertTrue(config.getLong("start_time", 0) > 0);
        assertTrue(AppConfig.noAds);
        // Back is ignored while the splash shows.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Game starts between 100 and 200 ms after launch.
        run(100);
        assertTrue(started.isEmpty());
        run(100);
        assertEquals(Game.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        // The splash is still open at 3400 ms and finishing by 3500 ms.
        run(3200);
        assertFalse(splash.isFinishing());
        run(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchWithoutNoAdsMarkKeepsAds() {
        // One below the value that set noAds in the test above, so ads stay on.
        config.edit().putInt("no_ads", 9999).commit();
        start(launcher());
        assertEquals(1, config.getInt("start_times", 0));
        assertFalse(AppConfig.noAds);
    }

    @Test
    public void broughtToFrontLaunchFinishesAtOnce() {
        // Finishes during setup, starts nothing and leaves start_times unwritten, so a
        // brought-to-front launch is not counted.
        Activity splash = start(launcher().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(splash.isFinishing());
        run(1000);
        assertTrue(started.isEmpty());
        assertEquals(0, config.getInt("start_times", 0));
    }
}
