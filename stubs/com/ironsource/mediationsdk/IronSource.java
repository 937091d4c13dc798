package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource ad SDK (the ad service is not rebuilt here). Nothing is available
 * before init; after it the rewarded video and the offerwall are, and an interstitial is ready
 * once loaded until it is shown. A rewarded video's reward reaches its listener on the main looper.
 */
public class IronSource {
    private static final String TAG = "IronSource";
    private static boolean initialized;
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey) {
        Log.i(TAG, "init " + appKey);
        initialized = true;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        Log.i(TAG, "loadInterstitial");
        interstitialReady = initialized;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            Log.i(TAG, "interstitial shown");
            interstitialReady = false;
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static void showRewardedVideo() {
        if (initialized) {
            Log.i(TAG, "rewarded video shown");
            new Handler(Looper.getMainLooper()).post(() -> rewardedVideoListener.onRewardedVideoAdRewarded());
        }
    }

    public static boolean isOfferwallAvailable() {
        return initialized;
    }
}
