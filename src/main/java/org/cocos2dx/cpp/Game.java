/*
 * Hosts the Cocos2d-x game view on top of the ad and purchase base activity, and turns integer
 * requests from the game into Android actions. onCreate shows a full-screen splash image, saves
 * the start time to the "config" preferences, registers a notification channel and starts a
 * one-second tick on CheckJniHandler. That tick runs the start-up sequence (engine helper init,
 * splash removal, ad loading) and then reports ad availability to native code every three ticks.
 * cppMsgSendToJava queues message ids on the same handler, so requests and ticks run one at a time
 * on the main thread and share count, lastShowAd and showVideo. Static notify methods pass
 * purchase and coin events to the native entry points.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import sgame.tripeaks.solitaire.pyramid.freecell.R;

public class Game extends AdPurchaseActivity {
    /**
     * Created in onCreate on the main thread, so the tick and every queued request run there. It
     * is null before onCreate, so a cppMsgSendToJava call before then throws NullPointerException.
     */
    CheckJniHandler messageHandler;
    private ImageView splashImage = null;
    /**
     * Number of ticks handled so far, about one per second starting one second after onCreate. It
     * is the clock for the start-up steps and for the interstitial throttle.
     */
    int count = 0;
    /**
     * Tick count when an interstitial was last shown through case 3 or 9; 0 means none has been
     * shown yet.
     */
    int lastShowAd = 0;
    /**
     * Set by request 8 and cleared by the next tick, which then shows the rewarded video, so the
     * video appears up to one second after the request.
     */
    boolean showVideo = false;

    /**
     * Only writes the item to the error log; nothing else is done with it.
     */
    public static void sendStatistics(String item) {
        Log.e("fff","sendStatistics"+item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen splash image is added after the engine's setContentView, over the GL
        // view. The tick hides it once count reaches 4.
        showSplash();
        messageHandler = new CheckJniHandler();
        // The first tick is posted one second ahead, and each tick posts the next, so the chain
        // keeps running until onDestroy removes the pending message.
        Message message = new Message();
        message.what = 20000;
        messageHandler.sendMessageDelayed(message,1000);
        // Stored before the first tick because tick 3 passes this reference to
        // Cocos2dxHelper.init.
        CJni.co_Character = this;
        init();
        createNotificationChannel();
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        // commit writes synchronously, and it replaces the start_time the launch screen stored
        // moments earlier under the same key.
        SharedPreferences sharedPref = super.getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("start_time", time);
        editor.commit();
        // Example: a launch at 07:30 moves the calendar to 10:00:00 the same day, and one at 09:15
        // moves it to 20:00:00; milliseconds keep their current value.
        if(calendar.get(Calendar.HOUR_OF_DAY) < 8){
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }else{
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }

        Intent intent2 = new Intent(getApplicationContext(), tailor_cinema.class);
        intent2.setAction(AppConfig.co_Evening + "_NOTIFICATION_MESSAGE");
    }

    /**
     * FIT_XY stretches bg to the whole window without keeping its aspect ratio. The view stays in
     * the hierarchy and is only hidden later.
     */
    private void showSplash() {
        splashImage = new ImageView(Game.this);
        splashImage.setImageResource(R.drawable.bg);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addContentView(splashImage,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }
    /**
     * GONE rather than INVISIBLE, so the image stops drawing and takes no layout space. Ticks 4
     * and 5 both call this, and the second call changes nothing.
     */
    public void hideInfinite(){
        if(splashImage!=null){
            splashImage.setVisibility(View.GONE);
        }
    }
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id, name and description all use the same app_name string, and creating a
            // channel whose id already exists on later launches does not add a second one.
            String name = getString(com.ironsource.sdk.mediation.R.string.app_name);
            String description = getString(com.ironsource.sdk.mediation.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(com.ironsource.sdk.mediation.R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Implemented in native code; the tick and the static notify methods call these to pass
     * results into the game.
     */
    public static native void sendVideoWatched(String platform);
    public static native void notifyShowOurBigAd(int time);
    public static native void sendOfferwallStatus(int status);
    public static native void notifyOfferwallCoinsGot(int coins);
    public static native void sendVideoStatus(int status);
    public static native void notifyItemBought(int item);
    public void AlthoughStirAdMid(){
    }
    public void showTwelfthMid(){
    }
    @Override
    public void videoAdBloom(){
        // The base class handles the finished video first, and then the game is told through
        // sendVideoWatched.
        super.videoAdBloom();
        Log.e("videoAdBloom","videoAdBloom");
        sendVideoWatched("");
    }
    /**
     * The argument is appended as a package id to a market: URI. Nothing opens if no app handles
     * that scheme.
     */
    public void openPlayCom(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="+url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB 5-6-5 with no alpha channel, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The tick re-posts itself, so its pending message is dropped with the activity.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Safe to call from any thread because it only queues msgID on the main-thread handler. The
     * action runs later, in order with the ticks, and an id with no case is ignored.
     */
    public void cppMsgSendToJava(final int msgID){
        Message msg = new Message();
        msg.what = msgID;
        messageHandler.sendMessage(msg);
    }

    class CheckJniHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An exception from any case lands in the empty catch at the bottom and is discarded,
            // so a failed startActivity or purchase leaves no trace.
            try {
                switch (msg.what) {
                    // Tick timeline: count 3 initialises the engine helper, counts 4 and 5 hide
                    // the splash, count 5 loads ads, and from count 5 on every third tick reports
                    // availability.
                    case 20000:
                        count++;
                        if(count > 3 && count <= 5){
                            hideInfinite();
                        }
                        if(count == 3) {
                            // This has its own catch, so a failure during init still lets the rest
                            // of this tick run and the next tick be posted.
                            try {
                                Cocos2dxHelper.init(CJni.co_Character);
                                TalkingDataSDK.getOAID(Game.this);
                            } catch (Exception e) {
                            }
                        }
                        if(count == 5){
                            loadAds();
                        }
                        // count%3==2 with count>=5 selects 5, 8, 11, 14 and so on, so video and
                        // offerwall availability are each sent as 1 or 0 every three seconds.
                        if(count%3==2&&count>=5){
                            if(isRewardedVideoAvailable()){
                                sendVideoStatus(1);
                            }else{
                                sendVideoStatus(0);
                            }
                            if(isOfferwallAvailable()) {
                                sendOfferwallStatus(1);
                            }else{
                                sendOfferwallStatus(0);
                            }
                        }
                        if(showVideo){
                            showVideo = false;
                            showRewardedVideo();
                        }
                        // Posted last, so an exception earlier in this branch, outside the inner
                        // try, skips it and no further tick is scheduled.
                        Message msg2 = new Message();
                        msg2.what = 20000;
                        messageHandler.sendMessageDelayed(msg2,1000);
                        break;
                    case 2:
                        finish();
                        break;
                    // Shares plain text made of the content string, the app name and a Play Store
                    // link built from this package name, offered through a chooser.
                    case 1:
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                getResources().getString(R.string.subject));
                        shareIntent
                                .putExtra(Intent.EXTRA_TEXT, getResources()
                                        .getString(R.string.content)
                                        + " "
                                        + getResources().getString(com.ironsource.sdk.mediation.R.string.app_name)
                                        + " \n https://play.google.com/store/apps/details?id="
                                        + getPackageName());

                        startActivity(Intent.createChooser(shareIntent, getResources()
                                .getString(R.string.title)));
                        break;
                    // Cases 30 and 0 open the same store page for this package. Without a store
                    // app, startActivity throws and the outer catch drops the error.
                    case 30:
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+getPackageName()));
                        startActivity(intent);
                        break;
                    case 201:
                        loadAds();
                        Log.e("fff","#####  ANDROID_MSG_LOAD_ADS?????????????");
                        // The IronSource interstitial load is skipped while one is already ready,
                        // so a repeated 201 does not reload it.
                        if(!IronSource.isInterstitialReady()) {
                            IronSource.loadInterstitial();
                        }
                        loadAdmobAds();
                        break;
                    case 0:
                        Log.e("fff","##### show good");
                        Intent intent2 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+getPackageName()));
                        startActivity(intent2);
                        break;
                    case 3:
                        Log.e("fff","##### show ad");
                        // Throttle counted in ticks: with lastShowAd at 10, a request at count 30
                        // is ignored because 20 is not above 20, and one at 31 shows. Cases 3 and
                        // 9 share lastShowAd, so a show through either one delays the other.
                        if(count-lastShowAd>20||lastShowAd==0) {
                            showInterstitial();
                            lastShowAd = count;
                        }
                        break;
                    case 35:
                        Log.e("fff","##### ANDROID_MSG_SHOW_START_AD");
                            // co_BlueTranslate may be null, and then the request is only logged.
                            if(CJni.co_BlueTranslate != null){
                                CJni.co_BlueTranslate.showAdIfAvailable();
                        }
                        break;
                    case 10:
                        Log.e("fff","#####  ANDROID_MSG_SHOW_OFFWALL");
                        break;
                    case 8:
                        Log.e("fff","##### show video ad");
                        // Deferred to the next tick instead of being shown here, so several
                        // requests before that tick still give only one show.
                        showVideo = true;
                        break;
                    case 6:
                        Log.e("fff","##### show rate");
                        break;
                    case 7:
                        Log.e("fff","##### show more");
                        showMore();
                        break;
                    case 9:
                        if(count-lastShowAd>20||lastShowAd==0) {
                            showAdmobInterstitial();
                            lastShowAd = count;
                        }
                        break;
                    // Cases 51 to 89 buy item msg.what - 50, so 51 buys item 1 and 89 buys item
                    // 39.
                    case 51:
                        buyItem(1);
                        break;
                    case 52:
                        buyItem(2);
                        break;
                    case 53:
                        buyItem(3);
                        break;
                    case 54:
                        buyItem(4);
                        break;
                    case 55:
                        buyItem(5);
                        break;
                    case 56:
                        buyItem(6);
                        break;
                    case 57:
                        buyItem(7);
                        break;
                    case 58:
                        buyItem(8);
                        break;
                    case 59:
                        buyItem(9);
                        break;
                    case 60:
                        buyItem(10);
                        break;
                    case 61:
                        buyItem(11);
                        break;
                    case 62:
                        buyItem(12);
                        break;
                    case 63:
                        buyItem(13);
                        break;
                    case 64:
                        buyItem(14);
                        break;
                    case 65:
                        buyItem(15);
                        break;
                    case 66:
                        buyItem(16);
                        break;
                    case 67:
                        buyItem(17);
                        break;
                    case 68:
                        buyItem(18);
                        break;
                    case 69:
                        buyItem(19);
                        break;
                    case 70:
                        buyItem(20);
                        break;
                    case 71:
                        buyItem(21);
                        break;
                    case 72:
                        buyItem(22);
                        break;
                    case 73:
                        buyItem(23);
                        break;
                    case 74:
                        buyItem(24);
                        break;
                    case 75:
                        buyItem(25);
                        break;
                    case 76:
                        buyItem(26);
                        break;
                    case 77:
                        buyItem(27);
                        break;
                    case 78:
                        buyItem(28);
                        break;
                    case 79:
                        buyItem(29);
                        break;
                    case 80:
                        buyItem(30);
                        break;
                    case 81:
                        buyItem(31);
                        break;
                    case 82:
                        buyItem(32);
                        break;
                    case 83:
                        buyItem(33);
                        break;
                    case 84:
                        buyItem(34);
                        break;
                    case 85:
                        buyItem(35);
                        break;
                    case 86:
                        buyItem(36);
                        break;
                    case 87:
                        buyItem(37);
                        break;
                    case 88:
                        buyItem(38);
                        break;
                    case 89:
                        buyItem(39);
                        break;
                    // Cases 90 to 109 share one call that computes msg.what + 40 - 90, which is
                    // msg.what - 50, the same offset as above: 90 buys 40 and 109 buys 59.
                    case 90:
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                    case 96:
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 108:
                    case 109:
                        // items 40 to 59
                        buyItem(msg.what + 40 - 90);
                        break;
                    default:
                        break;
                }
            }catch (Exception e){

            }
        }
    }
    /**
     * Divides dpValue by the screen density and rounds half up. With density 3.0, an input of 30
     * gives 10, and 31 also gives 10 because 10.33 + 0.5 truncates to 10.
     */
    public static int Jealous(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }

    public void NepalNativeMid() {
        Log.e("fff","############# hideNative ");
    }
    /**
     * Static, so it can be called without an activity instance; it forwards the id to
     * notifyItemBought.
     */
    public static void notifyBuyRooster(int id){
        Log.e("fff","#####notifyBuyRooster = "+id);
        notifyItemBought(id);
    }
    /**
     * Static; forwards the coin amount to notifyOfferwallCoinsGot.
     */
    public static void notifyGameConversationBackground(int coins){
        Log.e("fff","#####notifyGameConversationBackground = "+coins);
        notifyOfferwallCoinsGot(coins);
    }
    public void winLevel(int level) {

    }
    /**
     * Runs on tick 5 and again on every request 201.
     */
    public void loadAds(){
        Log.e("fff","#############################loadAds#######################");
        E_businessTTFullMotherVideoAd();
        loadArchiveAd();
        loadTTExpressBit();
    }
}
