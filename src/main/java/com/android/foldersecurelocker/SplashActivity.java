/*
 * Shows the splash screen. It loads ad settings from Firebase Remote Config into the static
 * AdsConfig fields, waits two seconds, and then shows an interstitial ad, shows a custom ad
 * dialog, or moves straight to PinActivity. LoadConfig sets defaults parsed from an XML resource,
 * copies the values at once, and copies them again when the asynchronous fetch completes. The
 * splashAd flag, cleared in onStop, is shared by the delayed task, the ad listener and onResume:
 * once the screen has stopped, the pending steps stand down and onResume moves on instead. A
 * failed ad, a closed ad, the dialog's delete callback and a missing network all lead to
 * findNextActivity.
 */
package com.android.foldersecurelocker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import app.ads.AdsConfig;
import app.base.FullScreenActivity;
import app.resources.ads.AdSupport;

import com.android.FullAdsCustom.FullCustomAdsDailog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends FullScreenActivity {
    public InterstitialAd interstitialAdForSplash;
    /**
     * Stays true until onStop; the delayed task, startSplashAds, onAdLoaded and onResume all read
     * it to tell whether the splash has stopped.
     */
    public boolean splashAd = true;
    public FullCustomAdsDailog fullCustomAdsDailog;
    public static boolean isFromLauncher = true;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // LoadConfig starts the fetch without waiting for it. When the delayed task runs two
        // seconds later, AdsConfig.fullAdsEnabled holds the fetched value only if the fetch has
        // finished by then; otherwise it holds the value copied from defaults or from settings
        // already active.
        LoadConfig();
        new Handler().postDelayed (new Runnable() {
            public void run() {
                // Once the splash has stopped, onResume moves on; the dialog can't be shown then.
                if (!splashAd) return;
                // The network is checked when the delay ends, not at launch.
                if (AdSupport.Ads.isNetworkAvailable(SplashActivity.this)){
                    if (AdsConfig.fullAdsEnabled) {
                        startSplashAds();
                    } else {
                        fullCustomAdsDailog = new FullCustomAdsDailog(new FullCustomAdsDailog.OnClickListener() {
                            @Override
                            public void delete() {

                                fullCustomAdsDailog.dismiss();
                                findNextActivity();
                            }
                        });
                        // Not cancelable, so the dialog goes away only through its delete
                        // callback, which is also what moves on to the next screen.
                        fullCustomAdsDailog.setCancelable(false);
                        fullCustomAdsDailog.show(getSupportFragmentManager(), "");
                    }
                }else {
                    // With no network, neither ad type is attempted and the splash moves straight
                    // on.
                    findNextActivity();
                }
            }
        }, 2000);



    }

    private void LoadConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // A one-second minimum interval lets each launch fetch fresh values instead of reusing
        // cached ones; the fetch gives up after five seconds.
        settings.setMinimumFetchIntervalInSeconds(1L);
        settings.setFetchTimeoutInSeconds(5L);

        final FirebaseRemoteConfigSettings configSettings = settings.build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // read the in-app defaults from the remote_config_defaults XML
        Context context = getApplicationContext();
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // Collects key/value pairs from entry elements. tagName holds the innermost open
                // tag and is cleared by any end tag, so text is taken only while inside key or
                // value. For example, <entry><key>K</key><value>V</value></entry> sets key to K,
                // then value to V, and the closing entry tag stores K with V and resets both.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either part is logged and dropped; a repeated key
                            // overwrites the earlier pair in the map.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
                xml.close();
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error, the pairs read before it are still kept and passed to setDefaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        mFirebaseRemoteConfig.setDefaults(defaults);
        // These reads happen right away, before the fetch below completes, so they see the
        // defaults or values already active. Only non-empty strings replace the AdsConfig fields;
        // otherwise the fields keep their earlier values.
        if (!mFirebaseRemoteConfig.getString("Admob_Appid_Hidden_Folder_Lock").isEmpty())
            mFirebaseRemoteConfig.getString("Admob_Appid_Hidden_Folder_Lock");
        if (!mFirebaseRemoteConfig.getString("Admob_Native_Hidden_Folder_Lock").isEmpty())
            AdsConfig.nativeAdId = mFirebaseRemoteConfig.getString("Admob_Native_Hidden_Folder_Lock");
        if (!mFirebaseRemoteConfig.getString("Admob_Banner_Hidden_Folder_Lock").isEmpty())
            AdsConfig.bannerAdId = mFirebaseRemoteConfig.getString("Admob_Banner_Hidden_Folder_Lock");
        if (!mFirebaseRemoteConfig.getString("Admob_Interstitial_Splash_Hidden_Folder_Lock").isEmpty())
            AdsConfig.interstitialSplashId = mFirebaseRemoteConfig.getString("Admob_Interstitial_Splash_Hidden_Folder_Lock");
        if (!mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Hidden_Folder_Lock").isEmpty())
            AdsConfig.interstitialMiddleId = mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Hidden_Folder_Lock");
        if (!mFirebaseRemoteConfig.getString("Admob_App_Open_Ads_Hidden_Folder_Lock").isEmpty())
            AdsConfig.appOpenAdId = mFirebaseRemoteConfig.getString("Admob_App_Open_Ads_Hidden_Folder_Lock");
        // Both middle counters read the same key, so after this step they hold the same number. A
        // non-numeric string makes parseInt throw NumberFormatException here.
        if (!mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock").isEmpty())
            AdsConfig.interstitialMiddleCounter = Integer.parseInt(mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
        if (!mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock").isEmpty())
            AdsConfig.interstitialMiddleCounter2 = Integer.parseInt(mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
        if (!mFirebaseRemoteConfig.getString("FullAdsTF_Hidden_Folder_Lock").isEmpty())
            AdsConfig.fullAdsEnabled = mFirebaseRemoteConfig.getBoolean("FullAdsTF_Hidden_Folder_Lock");

        Log.e("id_appid", mFirebaseRemoteConfig.getString("Admob_Appid_Hidden_Folder_Lock"));
        Log.e("id_native", mFirebaseRemoteConfig.getString("Admob_Native_Hidden_Folder_Lock"));
        Log.e("id_banner", mFirebaseRemoteConfig.getString("Admob_Banner_Hidden_Folder_Lock"));
        Log.e("id_splash", mFirebaseRemoteConfig.getString("Admob_Interstitial_Splash_Hidden_Folder_Lock"));
        Log.e("id_middle", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Hidden_Folder_Lock"));
        Log.e("id_open", mFirebaseRemoteConfig.getString("Admob_App_Open_Ads_Hidden_Folder_Lock"));
        Log.e("id_counter", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
        Log.e("id_counter1", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
        Log.e("id_tf", mFirebaseRemoteConfig.getString("FullAdsTF_Hidden_Folder_Lock"));


        Task<Boolean> fetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        // Runs when the fetch-and-activate task ends, whether it succeeded or failed, since it
        // never checks the task's result.
        OnCompleteListener<Boolean> fetchListener = new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {

                mFirebaseRemoteConfig.fetchAndActivate();
                // The fetched values are copied without the empty checks used above, so an empty
                // string here does replace an id. If any step throws, such as parseInt on a
                // non-numeric counter, the rest of this block is skipped and only the fields
                // assigned before it change.
                try {
                    mFirebaseRemoteConfig.getString("Admob_Appid_Hidden_Folder_Lock");
                    AdsConfig.nativeAdId = mFirebaseRemoteConfig.getString("Admob_Native_Hidden_Folder_Lock");

                    AdsConfig.bannerAdId = mFirebaseRemoteConfig.getString("Admob_Banner_Hidden_Folder_Lock");

                    AdsConfig.interstitialSplashId = mFirebaseRemoteConfig.getString("Admob_Interstitial_Splash_Hidden_Folder_Lock");

                    AdsConfig.interstitialMiddleId = mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Hidden_Folder_Lock");
                    AdsConfig.appOpenAdId = mFirebaseRemoteConfig.getString("Admob_App_Open_Ads_Hidden_Folder_Lock");
                    AdsConfig.interstitialMiddleCounter = Integer.parseInt(mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
                    AdsConfig.interstitialMiddleCounter2 = Integer.parseInt(mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
                    AdsConfig.fullAdsEnabled = mFirebaseRemoteConfig.getBoolean("FullAdsTF_Hidden_Folder_Lock");

                    Log.e("id_appid", mFirebaseRemoteConfig.getString("Admob_Appid_Hidden_Folder_Lock"));
                    Log.e("id_native", mFirebaseRemoteConfig.getString("Admob_Native_Hidden_Folder_Lock"));
                    Log.e("id_banner", mFirebaseRemoteConfig.getString("Admob_Banner_Hidden_Folder_Lock"));
                    Log.e("id_splash", mFirebaseRemoteConfig.getString("Admob_Interstitial_Splash_Hidden_Folder_Lock"));
                    Log.e("id_middle", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Hidden_Folder_Lock"));
                    Log.e("id_open", mFirebaseRemoteConfig.getString("Admob_App_Open_Ads_Hidden_Folder_Lock"));
                    Log.e("id_counter", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
                    Log.e("id_counter1", mFirebaseRemoteConfig.getString("Admob_Interstitial_Middle_Counter_Hidden_Folder_Lock"));
                    Log.e("id_tf", mFirebaseRemoteConfig.getString("FullAdsTF_Hidden_Folder_Lock"));

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        // attach the listener to the fetch task, bound to this activity's lifecycle
        fetchTask.addOnCompleteListener(this, fetchListener);

    }
    @Override
    public void onResume() {
        // splashAd is false only after onStop. Coming back to a splash that was left partway
        // through therefore goes straight to the next screen, since the delayed task and the ad
        // listener stand down once the flag is false.
        if (!splashAd) {
            findNextActivity();

        }
        super.onResume();
    }

    private void startSplashAds() {
        // Nothing happens when the activity is finishing or has stopped; in the stopped case,
        // onResume takes over navigation.
        if (!SplashActivity.this.isFinishing() && splashAd) {
            if (AdSupport.Ads.isNetworkAvailable(getApplicationContext())){

                interstitialAdForSplash = new InterstitialAd(this);
                interstitialAdForSplash.setAdUnitId(AdsConfig.interstitialSplashId);
                interstitialAdForSplash.loadAd(new AdRequest.Builder().build());
                interstitialAdForSplash.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // An ad that loads after the splash has stopped is not shown, and moving
                        // on is left to onResume.
                        if (interstitialAdForSplash.isLoaded()) {
                            if (splashAd) {
                                interstitialAdForSplash.show();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load and a closed ad both end the splash, so the app continues
                        // whether or not an ad was seen.
                        findNextActivity();
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                        findNextActivity();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                });

            }else {
                findNextActivity();
            }
        }
    }

    @Override
    public void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Marks the splash as interrupted for the delayed task, the ad listener and onResume.
        splashAd = false;
        super.onStop();
    }

    public void findNextActivity() {
            // finish removes the splash, so going back from PinActivity does not return to it.
            openTopActivity(PinActivity.class);
            finish();
    }
}
