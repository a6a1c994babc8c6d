/*
 * Banner ad listener that logs, at error level, whether the banner loaded or failed to load. On
 * success it also appends the banner layout's current height in pixels to the log text. The click,
 * close, leave-application and open callbacks do nothing.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs the load result of a banner ad shown in the given layout.
 */
public final class BannerAdListener extends AdListener {

    public final FrameLayout bannerLayout;

    public BannerAdListener(FrameLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Admob---banner", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        Log.e("Admob---banner", "onAdLoaded" + this.bannerLayout.getHeight());
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdLeftApplication() { }

    @Override
    public void onAdOpened() { }
}
