// Stand-in for the Google Mobile Ads SDK's ad view, used for banner and native placements (ad
// service, not available here): a load always ends in "no fill" and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdListener.AdSlot slot = new AdListener.AdSlot();
    private final VideoController videoController = new VideoController();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        slot.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        slot.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // An unset unit id passes here; the SDK throws.
        AdListener.noFill(slot);
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
