package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for AdMob's app-open ad (the ad service is not rebuilt here).
 */
public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // The orientation and request are ignored, and every load succeeds, unlike AdMob's.
        load(adUnitId, () -> callback.onAdLoaded(new AppOpenAd()));
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
