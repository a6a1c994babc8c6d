/*
 * Ad listener that only writes an error-level log entry when an ad loads or fails to load; the
 * failure's error code is not logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class AdmobNativeLogListener extends AdListener {


    public AdmobNativeLogListener() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Admob---nativeFailed", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        Log.e("Admob---onAdLoaded", "onAdLoaded");
    }
}
