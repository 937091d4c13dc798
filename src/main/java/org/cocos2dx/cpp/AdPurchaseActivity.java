package org.cocos2dx.cpp;

import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;

import sgame.tripeaks.solitaire.pyramid.freecell.R;

/**
 * Ad and purchase layer under Game: IronSource's rewarded video, offerwall and interstitial,
 * AdMob's interstitial, and in-app purchases. Interstitials are not shown while
 * AppConfig.noAds is set.
 */
public class AdPurchaseActivity extends TTAdActivity {
    /**
     * The loaded AdMob interstitial, null until a load finishes and again once it is dismissed.
     */
    private InterstitialAd admobInterstitial = null;
    private BillingClient billingClient;

    /**
     * Game.onCreate calls this. A rewarded video's reward reaches videoAdBloom.
     */
    public void init() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {
                videoAdBloom();
            }
        });
        IronSource.init(this, AppConfig.appKey);
        // A paid purchase reports its item, which is the product id.
        billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        Game.notifyBuyRooster(Integer.parseInt(purchase.getProducts().get(0)));
                    }
                }
            }
        }).build();
    }

    public boolean isRewardedVideoAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isOfferwallAvailable() {
        return IronSource.isOfferwallAvailable();
    }

    public void showRewardedVideo() {
        if (isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
        }
    }

    public void showInterstitial() {
        if (!AppConfig.noAds && IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    /**
     * Loads an AdMob interstitial for AppConfig.id unless one is already loaded.
     */
    public void loadAdmobAds() {
        if (admobInterstitial != null) {
            return;
        }
        InterstitialAd.load(this, AppConfig.id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                admobInterstitial = ad;
            }
        });
    }

    /**
     * Shows the loaded AdMob interstitial. Once dismissed it is dropped and the next one loaded.
     */
    public void showAdmobInterstitial() {
        if (AppConfig.noAds || admobInterstitial == null) {
            return;
        }
        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                admobInterstitial = null;
                loadAdmobAds();
            }
        });
        admobInterstitial.show(this);
    }

    /**
     * "Show more": searches the store for the app's own name.
     */
    public void showMore() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=" + Uri.encode(getString(R.string.app_name))));
        startActivity(intent);
    }

    /**
     * Starts the purchase of in-app product "item", whose id is the item number.
     */
    public void buyItem(int item) {
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSku(String.valueOf(item)).build());
    }
}
