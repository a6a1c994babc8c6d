// Stand-in for the Google Mobile Ads SDK's ad view, used for banner and native placements (ad
// service, not available here): a load always ends in "no fill" and the view stays empty.
package f.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private final c_2.AdSlot slot = new c_2.AdSlot();
    private final u videoController = new u();

    public h(Context context) {
        super(context);
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        slot.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void c(c_2 listener) {
        slot.listener = listener;
    }

    /** loadAd */
    public void b(f_2 request) {
        c_2.noFill(slot);
    }

    public u getVideoController() {
        return videoController;
    }
}
