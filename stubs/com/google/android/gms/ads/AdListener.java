// Stand-in for the Google Mobile Ads SDK's AdListener (ad service, not available here): every
// callback is empty until a listener overrides it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    /** Tells the listener, on the main thread as the SDK does, that no ad came for the request. */
    static void noFill(final AdSlot slot) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = slot.listener;
                if (listener != null) {
                    LoadAdError error = LoadAdError.noFill();
                    listener.onAdFailedToLoad(error.getCode());
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    /** What the interstitial and the ad view share: a unit id and the listener told of loads. */
    static class AdSlot {
        String adUnitId;
        AdListener listener;
    }
}
