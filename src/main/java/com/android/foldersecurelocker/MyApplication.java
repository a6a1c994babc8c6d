package com.android.foldersecurelocker;

import android.app.Application;

import com.android.ads.AppOpenManager;

/**
 * The application: starts the app-open ad manager, which follows the app to the foreground.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs before any activity of the process starts.
        appOpenManager = new AppOpenManager(this);
    }
}
