package app.ads;

import android.util.Log;

public final class AdmobNativeLogListener extends f.c.b.a.a.c_2 {


    public AdmobNativeLogListener() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Admob---nativeFailed", "onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        // Only success is logged; nothing else reacts to the load.
        Log.e("Admob---onAdLoaded", "onAdLoaded");
    }
}
