/*
 * Launch screen that loads saved flags into AppConfig and then hands off to Game. After setting
 * the splash layout, it reads no_ads and start_times from the "config" preferences. It schedules
 * Game to start after 200 ms and itself to finish after 3500 ms, then writes back the launch time
 * and a launch count one higher. Both handlers run on the main thread, and only their delays set
 * the order: Game opens first, and this screen finishes later behind it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Calendar;

import sgame.tripeaks.solitaire.pyramid.freecell.R;

public class steer_late extends Activity{
    CheckJniHandler mHandler;
    FinishHandler finishHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system brings an existing task to the front, this screen closes at once, so the
        // running game is shown instead of a new launch sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return ;
        }
        setContentView(R.layout.splash);
        if(!isGooglePlayServiceAvailable(this)){
            AlertDialog.Builder builder = new AlertDialog.Builder(steer_late.this);
            builder.setTitle("Alert");
            // Pressing OK finishes the activity; the return below skips every preference read and
            // both timers.
            builder.setMessage("You need to install Google Play service").setPositiveButton("OK".toUpperCase(), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    finish();
                }
            });
            builder.show();
            return ;
        }
        SharedPreferences sharedPref = getSharedPreferences("config", MODE_PRIVATE);
        // A missing key reads as 0. Only exactly 10000 sets noAds.
        int noAds = sharedPref.getInt("no_ads", 0);
        if(noAds == 10000){
            AppConfig.noAds = true;
        }
        // Read before the increment below, so AppConfig.startTimes counts earlier launches: 0 on
        // the first run, 1 on the second.
        AppConfig.startTimes = sharedPref.getInt("start_times",0);
        Log.e("fff","startTimes = "+AppConfig.startTimes);
        Message message = new Message();
        message.what = 0;
        mHandler = new CheckJniHandler();
        mHandler.sendMessageDelayed(message,200);

        message = new Message();
        message.what = 0;
        finishHandler = new FinishHandler();
        finishHandler.sendMessageDelayed(message,3500);
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        SharedPreferences sharedPref2 = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref2.edit();
        editor.putLong("start_time", time);
        editor.commit();
        sharedPref2 = getSharedPreferences("config", MODE_PRIVATE);
        editor = sharedPref2.edit();
        editor.putInt("start_times", AppConfig.startTimes+1);
        editor.commit();
    }
    public static boolean isGooglePlayServiceAvailable(Context c) {
        return true;
    }
    @Override
    public void onBackPressed() {
        // Do not invoke this to disable the back key
    }

    class CheckJniHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs once, 200 ms after onCreate; the fade animation replaces the default transition
            // into Game.
            Intent intent = new Intent(steer_late.this, Game.class);
            steer_late.this.startActivity(intent);
            steer_late.this.overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    };
    class FinishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs 3500 ms after onCreate, after Game has been started over this screen.
            steer_late.this.finish();
        }
    }
}
