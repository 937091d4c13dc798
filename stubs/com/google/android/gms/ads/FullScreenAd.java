package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for what AdMob's full-screen ads share (the ad service is not rebuilt here): a load
 * answers on the main looper after the call returns, as the SDK does; a show tells the callback
 * shown, then dismissed.
 */
public class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static void load(String adUnitId, Runnable loaded) {
        Log.i("AdMob", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i("AdMob", getClass().getSimpleName() + " shown");
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
