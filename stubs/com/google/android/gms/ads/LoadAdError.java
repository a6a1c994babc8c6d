// Stand-in for the Google Mobile Ads SDK's LoadAdError (ad service, not available here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code 3 is the SDK's "no fill": no ad service answers here. */
    public static LoadAdError noFill() {
        return new LoadAdError(3);
    }

    public LoadAdError(int code) {
        super(code);
    }
}
