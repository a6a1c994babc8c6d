package app.resources.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdLoadedMessageListener;
import app.ads.AdsConfig;
import app.ads.BannerAdListener;
import app.ads.BannerVisibilityCallback;
import app.ads.EmptyAdLifecycleCallback;
import app.ads.NativeAdFailureListener;

import com.android.foldersecurelocker.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ad helper.
 */
public class AdSupport {

    public static class Ads {
        /** The interstitial shared by the screens. */
        public static InterstitialAd interstitialAd;

        /** Whether a network is connected, so that ads can load. */
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service counts as no network.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }

        /** Loads a banner into the screen's ad bar, which shows from the start. */
        public static void loadBanner(Activity activity) {
            FrameLayout adBar = activity.findViewById(R.id.adBar);
            // Without a network no ad view is added, and the bar keeps the visibility its layout
            // gives it.
            if (adBar != null && isNetworkAvailable(activity)) {
                // Shown before the load starts; BannerAdListener is handed the bar.
                adBar.setVisibility(FrameLayout.VISIBLE);
                load(adBar, AdsConfig.bannerAdId, new BannerAdListener(adBar));
            }
        }

        /** Loads a banner into the screen's ad bar, which shows once the ad has loaded. */
        public static void loadBannerShownOnLoad(Activity activity) {
            FrameLayout adBar = activity.findViewById(R.id.adBar);
            if (adBar != null && isNetworkAvailable(activity)) {
                // Messages to this handler run BannerVisibilityCallback on the main thread, where
                // the bar's visibility may be changed.
                Handler handler = new Handler(Looper.getMainLooper(), new BannerVisibilityCallback(adBar));
                load(adBar, AdsConfig.bannerAdId, new AdLoadedMessageListener(activity, handler));
            }
        }

        /** Loads a native ad into the given bar. */
        public static void loadNativeAd(FrameLayout adBar, Context context) {
            if (adBar != null && isNetworkAvailable(context)) {
                // The returned AdView gets its video callbacks after the load has started.
                load(adBar, AdsConfig.nativeAdId, new NativeAdFailureListener())
                        .getVideoController().setVideoLifecycleCallbacks(new EmptyAdLifecycleCallback());
            }
        }

        private static AdView load(FrameLayout adBar, String adUnitId, AdListener listener) {
            AdView adView = new AdView(adBar.getContext());
            adView.setAdUnitId(adUnitId);
            adView.setAdListener(listener);
            // Any earlier ad in the bar is removed, so repeated loads do not stack views.
            adBar.removeAllViews();
            adBar.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
            return adView;
        }
    }
}
