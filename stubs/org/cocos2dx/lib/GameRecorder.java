package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in's recorder: stubs/jni/game.c, the native game's stand-in, hands each call it gets here,
 * so that tests can read what the game was told.
 */
public class GameRecorder {
    public static final List<String> calls = new ArrayList<>();

    public static void record(String call) {
        calls.add(call);
    }
}
