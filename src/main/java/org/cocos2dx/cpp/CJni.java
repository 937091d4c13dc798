package org.cocos2dx.cpp;

/**
 * Static fields shared with the native game, which reads and sets them through JNI.
 */
public class CJni {
    public static Game co_Character;
    public static AppOpenManager co_BlueTranslate;
    /**
     * While 1, the app-open ad is not shown. Set when one is shown.
     */
    public static int co_RegardAdClick = 0;
    public static int co_StartProgrammerBeeper = 0;
}
