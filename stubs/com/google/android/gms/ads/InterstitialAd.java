// Stand-in for the Google Mobile Ads SDK's InterstitialAd (ad service, not available here): a
// load always ends in "no fill", so the ad is never loaded and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdListener.AdSlot slot = new AdListener.AdSlot();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        slot.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // An unset unit id passes here; the SDK throws.
        AdListener.noFill(slot);
    }

    public void setAdListener(AdListener listener) {
        slot.listener = listener;
    }

    /** No load ever fills here. */
    public boolean isLoaded() {
        return false;
    }

    /** There is never a loaded ad to show. */
    public void show() {
    }
}
