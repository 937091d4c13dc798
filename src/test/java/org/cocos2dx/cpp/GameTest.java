/*
 * Tests Game once launched: its view layout and splash timing, the periodic status reports to the
 * native game, quitting, sharing, store links and native callbacks. Each test reads app-started
 * intents from started and native calls from GameRecorder.calls.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.GameRecorder;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameTest extends AppHost {
    /**
     * Both rate (message 0) and message 30 open this page for the app's own package.
     */
    private static final String STORE_PAGE = "market://details?id=sgame.tripeaks.solitaire.pyramid.freecell";

    @Test
    public void gameShowsSplashOverGlViewAndItsClockRuns() {
        Game game = launch();
        assertSame(game, CJni.co_Character);
        // The GL surface is the content view's first child, and the splash sits above it as the
        // second.
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        View splash = content.getChildAt(1);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals("Card Game", game.getSystemService(NotificationManager.class)
                .getNotificationChannel("Card Game").getName());
        assertTrue(game.getSharedPreferences("config", Game.MODE_PRIVATE).getLong("start_time", 0) > 0);

        // After 2.3 more seconds the tick count reads 3, and Cocos2dxHelper and TalkingData have
        // each logged once. The splash still stays up until the next second.
        run(2300);
        assertEquals(3, game.count);
        assertEquals(1, logs("Cocos2dxHelper").size());
        assertEquals(1, logs("TalkingData").size());
        assertEquals(View.VISIBLE, splash.getVisibility());
        run(1000);
        assertEquals(View.GONE, splash.getVisibility());
        assertTrue(GameRecorder.calls.isEmpty());
        // The first status pair, video and offerwall both 1, arrives one second after the splash
        // hides. The next pair comes three seconds later, giving two calls at +2 s and four at +3
        // s.
        run(1000);
        assertEquals(Arrays.asList("sendVideoStatus(1)", "sendOfferwallStatus(1)"), GameRecorder.calls);
        run(2000);
        assertEquals(2, GameRecorder.calls.size());
        run(1000);
        assertEquals(4, GameRecorder.calls.size());
    }

    @Test
    public void quitFinishesGame() {
        Game game = launch();
        send(2);
        assertTrue(game.isFinishing());
        // The tick count taken after quitting must not change over three more seconds, so the
        // clock stops with the activity.
        int ticks = game.count;
        run(3000);
        assertEquals(ticks, game.count);
    }

    @Test
    public void shareOffersTextWithStoreLink() {
        launch();
        send(1);
        // Index 0 holds the splash's start of Game, so the chooser is the first intent that Game
        // itself starts.
        Intent chooser = started.get(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("A card game", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Come and play Card Game \n https://play.google.com/store/apps/details?id="
                + "sgame.tripeaks.solitaire.pyramid.freecell", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndOwnStorePageOpenTheStore() {
        Game game = launch();
        send(0, 30);
        game.openPlayCom("other.game");
        run(100);
        assertEquals(STORE_PAGE, started.get(1).getDataString());
        assertEquals(STORE_PAGE, started.get(2).getDataString());
        assertEquals("market://details?id=other.game", started.get(3).getDataString());
        assertEquals(Intent.ACTION_VIEW, started.get(3).getAction());
        // With activity checking on, an unresolvable intent throws on start, so this second call
        // passes only if openPlayCom tolerates a missing store activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        game.openPlayCom("other.game");
    }

    @Test
    public void callsForTheNativeGameReachIt() {
        Game game = launch();
        // These static entry points forward to the native game, and their calls are recorded in
        // order.
        Game.notifyGameConversationBackground(25);
        Game.notifyBuyRooster(7);
        assertEquals(Arrays.asList("notifyOfferwallCoinsGot(25)", "notifyItemBought(7)"), GameRecorder.calls);
        // Jealous turns pixels back into density-independent units: 301 times density, halved, is
        // 150.5 dp, returned as 151.
        assertEquals(151, Game.Jealous(game, 301 * game.getResources().getDisplayMetrics().density / 2));
    }

    @Test
    public void logOnlyMessagesStartAndTellNothing() {
        Game game = launch();
        // Messages 6 and 10 start no intent beyond the Game launch and make no native call, and
        // TToast.show only writes its log line.
        send(6, 10);
        TToast.show(game, "hello");
        assertEquals(1, started.size());
        assertEquals(Collections.singletonList("toast msg: hello"), logs("TToast"));
        assertTrue(GameRecorder.calls.isEmpty());
    }
}
