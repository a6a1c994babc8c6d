/*
 * Full-screen content callback for an app-open ad that keeps the manager's showing flag in step
 * with the ad. The flag is set when the ad is shown, and cleared along with the ad reference when
 * the ad is dismissed, after which a new load starts. isShowingAd is static, so it is shared by
 * every manager instance. A failed show changes neither the flag nor the ad.
 */
package app.ads;

import com.android.ads.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /* -------------------------------------------------
     * clears the ad, marks it as not showing and
     * loads the next one
     * ------------------------------------------------- */
    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd     = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    /* -------------------------------------------------
     * nothing to do here
     * ------------------------------------------------- */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /* -------------------------------------------------
     * marks the ad as showing
     * ------------------------------------------------- */
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
