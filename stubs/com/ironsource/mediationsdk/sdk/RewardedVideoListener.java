package com.ironsource.mediationsdk.sdk;

/**
 * Stand-in for the IronSource SDK's rewarded-video listener: only the reward is told.
 */
public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded();
}
