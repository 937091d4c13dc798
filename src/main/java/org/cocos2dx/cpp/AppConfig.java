/*
 * Settings read directly by the rest of the code. appKey starts IronSource, appOpenAdUnitId feeds
 * AppOpenManager, id names the AdMob interstitial, and noAds gates both interstitial paths.
 */
package org.cocos2dx.cpp;

/**
 * Process-wide settings held in mutable static fields. Changes last until the process ends.
 */
public class AppConfig {
    /**
     * Game appends "_NOTIFICATION_MESSAGE" to this value, which gives "210_NOTIFICATION_MESSAGE".
     */
    public static String co_Evening = "210";
    public static String co_Cinema = "";
    public static boolean co_ImpossibleArchitecture = false;

    public static String co_Managed = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String co_Moscow = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String co_PricePlayer = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String co_RewriteLoudspeaker = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String co_PersonalParameterize = "YOUR_ADMOB_AD_UNIT_ID_5";
    public static String co_ProbablyEvaluate = "YOUR_ADMOB_AD_UNIT_ID_6";
    /**
     * AppOpenManager copies this into a static final when its class initialises, so assigning it
     * afterwards does not change the unit that gets loaded.
     */
    public static String appOpenAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_7";

    /**
     * AdPurchaseActivity.init passes this to IronSource.init, so it must be set before init runs.
     */
    public static String appKey = "YOUR_APP_KEY";
    public static String co_RainyInstantiated  = "";
    public static String co_Space  = "";
    public static String co_TailorProfiler = "";
    public static String co_Planarity = "";

    public static boolean co_RussiaRight = true;
    public static boolean co_Bright = true;
    public static int co_Sure = 0;

    public static String co_BeautifulTheatre = "YOUR_AD_SLOT_ID_1";
    public static String co_InPseudoAmerican = "YOUR_AD_SLOT_ID_2";
    public static String co_FeedbackExpressGettogether = "YOUR_AD_SLOT_ID_3";
    public static String co_Action = "YOUR_ANALYTICS_APP_ID";
    public static String co_FartherRobotId = "YOUR_AD_APP_ID";
    public static int co_Relay = 0;
    public static int co_Footfeet = 1;
    public static int co_Retell = 2;

    public static int co_Dump = 0;
    /**
     * Set at launch to the number of earlier starts. With 2 saved under start_times, this becomes
     * 2 and the saved value rises to 3.
     */
    public static int startTimes = 0;
    public static String co_ElseEulerian = "";

    /**
     * Set at launch from the saved no_ads value: in the launch tests, 10000 sets it and 9999 does
     * not. showInterstitial and showAdmobInterstitial check it, and AppHost resets it before each
     * test because statics outlive a test.
     */
    public static boolean noAds = false;
    /**
     * Copied from co_Moscow when the class initialises. Assigning co_Moscow later does not change
     * id.
     */
    public static String id = co_Moscow;
}
