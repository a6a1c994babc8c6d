package app.ads;

import android.util.Log;

public final class NativeAdFailureListener extends f.c.b.a.a.c_2 {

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
