// Stand-in for the Google Mobile Ads SDK's InterstitialAd (ad service, not available here): a
// load always ends in "no fill", so the ad is never loaded and show does nothing.
package f.c.b.a.a;

import android.content.Context;

public class n {
    private final c_2.AdSlot slot = new c_2.AdSlot();

    public n(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        slot.adUnitId = adUnitId;
    }

    /** loadAd */
    public void b(f_2 request) {
        c_2.noFill(slot);
    }

    /** setAdListener */
    public void c(c_2 listener) {
        slot.listener = listener;
    }

    /** isLoaded: no load ever fills here. */
    public boolean a() {
        return false;
    }

    /** show: there is never a loaded ad to show. */
    public void f() {
    }
}
