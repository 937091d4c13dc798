package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's callback of a full-screen ad: what it does on the screen.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
