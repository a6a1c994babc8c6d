/*
 * Loads an app-open ad from Google Mobile Ads and shows it when the whole app comes back to the
 * foreground. The constructor registers for activity callbacks, which track the activity to show
 * the ad over. It also registers for process lifecycle events, whose ON_START shows a loaded ad or
 * else starts a load. A loaded ad is kept in appOpenAd together with its load time, and it counts
 * as usable for four hours.
 */
package com.android.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdsConfig;
import app.ads.AppOpenCallback;

import com.android.foldersecurelocker.MyApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static and only read in this class; while it is true, onStart loads an ad instead of showing
     * one.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips the request while a fresh ad is held. A failed load leaves appOpenAd unchanged, so
        // the next onStart tries again.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "onLoaded");
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "onFailed");
                    }
                };
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AppOpenAd.load(application, AdsConfig.appOpenAdId, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        // 1000 * 3600 * 4 is 14,400,000 ms, which is four hours. Before the first load, appOpenAd
        // is null, so the result is false.
        boolean dateDifference = (new Date()).getTime() - loadTime < (1000 * 3600 * 4);
        return appOpenAd != null && dateDifference;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
        // When no ad can be shown, a load is started so that a later start can show one.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        AppOpenCallback callback=new AppOpenCallback(this);
        // The ad is shown over the activity from the most recent onActivityStarted or
        // onActivityResumed.
        appOpenAd.show(currentActivity, callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one.
        currentActivity = null;
    }
}
