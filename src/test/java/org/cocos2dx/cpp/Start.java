package org.cocos2dx.cpp;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app under Robolectric, lets its clock run, then sends each message id
 * given on the command line to the running Game, one per second of app time.
 */
public class Start extends AppHost {
    public static void main(String[] args) {
        System.setProperty("start.messages", String.join(" ", args));
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        launch();
        run(5000);
        for (String id : System.getProperty("start.messages", "").trim().split("\\s+")) {
            if (!id.isEmpty()) {
                Log.i("Start", "message " + id);
                send(Integer.parseInt(id));
            }
        }
    }
}
