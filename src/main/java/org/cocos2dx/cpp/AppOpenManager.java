/*
 * Shows one app-open ad at a time for the whole process, using process-level ON_START and activity
 * callbacks. Each foregrounding tries to show a loaded ad; otherwise it starts a load. A load that
 * finishes within 2.1 seconds of that foregrounding shows the ad at once. Showing is gated by the
 * static isShowingAd and by CJni.co_RegardAdClick, which must be 0 and is set to 1 once an ad is
 * shown. Dismissal clears the ad and fetches the next one. The ad is shown on the most recently
 * started or resumed activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = AppConfig.appOpenAdUnitId;
    private static final String LOG_TAG = "fff";


    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static boolean isShowingAd = false;


    private long loadTimeMillis = 0;
    private long startTimeMillis=0;

    private final MyApplication application;
    private Activity currentActivity;

    public AppOpenManager(MyApplication app) {
        application = app;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Stores this instance in a CJni static field on every foregrounding.
        CJni.co_BlueTranslate=this;
        showAdIfAvailable();
        // Set after the show attempt, so the window check in a later load callback measures from
        // this moment.
        startTimeMillis=(new Date()).getTime();
        Log.e(LOG_TAG,"onStart");
    }
    private boolean isWithinStartWindow(float seconds) {
        long dateDifference = (new Date()).getTime() - this.startTimeMillis;
        Log.e(LOG_TAG,"#############dateDifference = "+dateDifference);
        // For example, 2.1 seconds gives 2100 ms, so a load finishing 1500 ms after onStart passes
        // and one at 3000 ms does not.
        return dateDifference < (1000L * seconds);
    }
    public void fetchAd() {
        // Do not load if an unexpired ad is already loaded.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        loadTimeMillis = (new Date()).getTime();
                        Log.e(LOG_TAG, "#############fetchAd ad loaded");

                        // Reacts only to loads that finish within 2.1 seconds of the last
                        // foregrounding: shows the ad, then blocks further ones.
                        if(isWithinStartWindow(2.1f)){
                            showAdIfAvailable();
                            // Set to 1 here even if the show above was refused.
                            CJni.co_RegardAdClick =1;
                            Log.e(LOG_TAG,"#####1 co_RegardAdClick ="+CJni.co_RegardAdClick);
                        }
                        CJni.co_StartProgrammerBeeper =1;
                        Log.e(LOG_TAG,"#####1 co_StartProgrammerBeeper ="+CJni.co_StartProgrammerBeeper);
                    }
                };
        AdRequest request = buildAdRequest();
        // Loads with the application context in landscape orientation; the result arrives later
        // through loadCallback.
        AppOpenAd.load(
                application, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isLoadedWithinHours(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
        // Four hours is 14,400,000 ms; while loadTimeMillis is still 0, the difference is the full
        // current time, so this is false.
        return dateDifference < (3600000L * hours);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        Log.e(LOG_TAG,"isAdAvailable appOpenAd= "+appOpenAd);
        Log.e(LOG_TAG,"isAdAvailable isLoadedWithinHours= "+isLoadedWithinHours(4));
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The show call uses whichever activity was started or resumed last.
        currentActivity = activity;

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one stored.
        currentActivity = null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.e(LOG_TAG,   "showAdIfAvailable");
        Log.e(LOG_TAG,   "isShowingAd = " + isShowingAd);
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable() && CJni.co_RegardAdClick ==0) {
            Log.e(LOG_TAG,"#####Will show ad.");
            // Both flags are set before show() so that callbacks fired during the show see the new
            // values.
            CJni.co_StartProgrammerBeeper=0;
            CJni.co_RegardAdClick =1;
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            // Starts the next load right away; the four-hour check no longer
                            // applies because appOpenAd is now null.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // isShowingAd becomes true only after the SDK reports the ad on
                            // screen, not when show() is called.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            Log.e(LOG_TAG,"##################currentActivity "+currentActivity);
        } else {
            Log.e(LOG_TAG,"Can not show ad.");
            // If an ad is loaded but blocked by a flag, fetchAd returns at once without loading.
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {}


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
}
