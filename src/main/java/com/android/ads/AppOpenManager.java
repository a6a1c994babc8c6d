package com.android.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdsConfig;
import app.ads.AppOpenCallback;

import com.android.foldersecurelocker.MyApplication;

import app.locker.LockerHost;
import f.c.b.a.a.o;
import f.c.b.a.a.q;
import f.c.b.a.a.w.a;
import f.c.b.a.c.b_2;
import f.c.b.a.e.a.hm2;
import f.c.b.a.e.a.hn2;
import f.c.b.a.e.a.jb;
import f.c.b.a.e.a.ji2;
import f.c.b.a.e.a.jm2;
import f.c.b.a.e.a.li2;
import f.c.b.a.e.a.rp2;
import f.c.b.a.e.a.tm2;
import f.c.b.a.e.a.um2;
import f.c.b.a.e.a.up2;
import f.c.b.a.e.a.ym2;
import f.c.b.a.e.a.zn2;

import java.util.Date;

/**
 * Loads an app open ad and shows it each time the app comes to the foreground, tracking the
 * activity it is shown on.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    public static boolean isShowingAd = false;
    public a.a_2 loadCallback;
    public final MyApplication application;
    public a appOpenAd = null;
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registers for process-wide lifecycle events so onStart fires when the app as a whole
        // starts, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips loading while a fresh ad is cached, so repeated starts do not stack requests.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object loadedAd) {
                        a ad = (a) loadedAd;
                        Log.d(LOG_TAG, "onLoaded");
                        appOpenAd = ad;
                        // Load time starts the four-hour freshness window checked in
                        // isAdAvailable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(o loadAdError) {
                        Log.d(LOG_TAG, "onFailed");
                    }
                };
        up2 requestBuilder = new up2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        rp2 adRequest = new rp2(requestBuilder);
        MyApplication context = application;
        String adUnitId = AdsConfig.appOpenAdId;
        a.a_2 callback = loadCallback;
        q.i(context, "Context cannot be null.");
        q.i(adUnitId, "adUnitId cannot be null.");
        jb adapterCreator = new jb();
        // Creates the ad manager for the unit and starts loading the request
        try {
            if (false) {
                throw (RemoteException) null;
            }
            jm2 adSize = jm2.d();
            um2 clientApi = hn2.j.b;
            zn2 adManager = (zn2) new ym2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
            adManager.U3(new tm2(1));
            adManager.t2(new ji2(callback, adUnitId));
            adManager.c4(hm2.a(context, adRequest));
        } catch (RemoteException e) {
            LockerHost.logError("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 1000 * 3600 * 4 = 14,400,000 ms, four hours; fits in an int without overflow. An ad
        // older than this counts as unavailable.
        boolean dateDifference = (new Date()).getTime() - loadTime < (1000 * 3600 * 4);
        return appOpenAd != null && dateDifference;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
        // With an ad already showing or none usable, a fresh load starts instead, so the next
        // start can show one.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        AppOpenCallback callback=new AppOpenCallback(this);
        Activity activity = currentActivity;
        // The cached ad is not cleared here, so it stays available until it expires or is replaced
        // elsewhere.
        li2 ad = (li2) appOpenAd;
        // Attaches the full screen callback, then shows the ad on the current activity
        ad.b.b = callback;
        // A null activity is only logged; showing still goes ahead.
        if (activity == null) {
            LockerHost.logMessage(activity, "The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ad.a.E2(new b_2<>(activity), ad.b);
        } catch (RemoteException e) {
            LockerHost.logError("#007 Could not call remote method.", e);
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity so onStart has the newest foreground one.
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
        // Clears the reference on any destroy, even if that activity is not the current one, to
        // avoid holding a dead activity.
        currentActivity = null;
    }
}
