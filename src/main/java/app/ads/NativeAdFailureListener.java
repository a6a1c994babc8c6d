/*
 * Native ad listener that writes error-level log entries under one tag for both load failure and
 * load success; the error code is dropped.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class NativeAdFailureListener extends AdListener {

    public NativeAdFailureListener() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Admob---nativeFailed", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        Log.e("Admob---nativeFailed", "onAdLoaded");
    }
}
