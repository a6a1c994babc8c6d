/*
 * Reacts to an interstitial ad closing by requesting the next ad, then unlocking through
 * LockerHost.
 */
package app.locker;

import app.resources.ads.AdSupport;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class AdCloseListener extends AdListener {

    @Override
    public void onAdClosed() {
        AdSupport.Ads.interstitialAd.loadAd(new AdRequest.Builder().build());
        LockerHost.unlock();
    }
}
