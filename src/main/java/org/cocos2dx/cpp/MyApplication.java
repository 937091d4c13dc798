package org.cocos2dx.cpp;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registers itself for activity and foreground events, which show the app-open ad.
        new AppOpenManager(this);
    }
}
