/*
 * Middle layer between AdBaseActivity and AdPurchaseActivity. Every load and show method here has
 * an empty body, so calling any of them has no effect.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class TTAdActivity extends AdBaseActivity{
    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Public entry point. It only delegates to the private reward-video loader.
     */
    public void loadArchiveAd() {

        loadRewardVideoAd();
    }

    /**
     * Package-private, unlike the other entry points, so only code in org.cocos2dx.cpp can call
     * it.
     */
    void LoadTTInAd() {

    }

    private void loadRewardVideoAd() {

    }
    public void loadTTExpressBit(){

    }

    public void showFullScreenVideoAd() {

    }

    public void E_businessTTFullMotherVideoAd() {

    }
    public void showTTRewardScore(){

    }
    public void showTTExpressManmen() {


    }
}
