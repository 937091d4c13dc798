package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.GameRecorder;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part that Robolectric does not do by itself: it creates the lifecycle provider,
 * starts each activity that the app starts, destroys those that finish, and records every intent
 * started. Robolectric keeps one sandbox, so the statics that the app keeps are reset first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected final List<Intent> started = new ArrayList<>();
    protected final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    @Before
    public void startHost() {
        CJni.co_RegardAdClick = 0;
        AppConfig.noAds = false;
        BillingClient.answerPaidForTest(false);
        GameRecorder.calls.clear();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void stopHost() {
        for (ActivityController<? extends Activity> controller : running) {
            controller.pause().stop().destroy();
        }
        running.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(CJni.co_BlueTranslate);
    }

    /**
     * Launches steer_late as the launcher does and runs app time until Game has started.
     */
    protected Game launch() {
        start(launcher());
        run(1000);
        return CJni.co_Character;
    }

    protected static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), steer_late.class);
    }

    protected Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /**
     * Runs app time in steps of 100 ms, following the app after each step.
     */
    protected void run(long millis) {
        for (long step = 0; step < millis; step += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - step)));
            follow();
        }
    }

    /**
     * Sends each message id to the running Game as the native game does, then a second of app time.
     */
    protected void send(int... ids) {
        for (int id : ids) {
            CJni.co_Character.cppMsgSendToJava(id);
            run(1000);
        }
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            Log.i("AppHost", "started " + describe(intent));
            started.add(intent);
            if (intent.getComponent() != null) {
                start(intent);
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                running.remove(controller);
            }
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.toUri(0) + (inner == null ? "" : " -> " + describe(inner));
    }
}
