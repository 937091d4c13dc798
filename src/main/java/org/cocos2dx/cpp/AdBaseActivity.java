/*
 * Root of the activity chain that TTAdActivity and then AdPurchaseActivity extend. Its onCreate
 * and onDestroy only pass to Cocos2dxActivity. videoAdBloom is the reward hook that
 * AdPurchaseActivity's IronSource listener calls when a rewarded video pays out, so an override
 * lower in the chain receives every reward.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base activity. Availability checks default to false unless a subclass overrides them.
 */
public class AdBaseActivity extends Cocos2dxActivity{
    private final String TAG = AdBaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Game overrides this and calls super first.
     */
    public void videoAdBloom(){
        // Without an override, a reward only produces this error-level log line.
        Log.e("","videoAdBloom");
    }

    public boolean isRe_directionVideoMidStatus() {
        return false;
    }
    public boolean isInvariantsVideoFossilReady() {
        return false;
    }
    public boolean isPrintReefReady(){
        return false;
    }

    /**
     * The plain, Low and Mid variants answer independently, so a subclass must override each one
     * it supports.
     */
    public boolean SteepBinFacebookRewardVideo(){
        return  false;
    }
    public boolean SteepBinFacebookRewardVideoLow(){
        return  false;
    }
    public boolean SteepBinFacebookRewardVideoMid(){
        return  false;
    }
    public boolean tryMelonFacebookDestructor() {
        return false;
    }
    public boolean tryMelonFacebookDestructorLow() {
        return false;
    }
    public boolean tryMelonFacebookDestructorMid() {
        return false;
    }
}
