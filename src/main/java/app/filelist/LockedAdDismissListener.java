package app.filelist;

import app.resources.ads.AdSupport;

import com.android.fragment.LockedFilesFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Closing the interstitial asks for the next one and opens the image that was tapped.
 */
public class LockedAdDismissListener extends AdListener {
    public final LockedFilesFragment fragment;

    public LockedAdDismissListener(LockedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // Requests the next interstitial at once so it can be ready for the next image.
        // AdSupport.Ads.interstitialAd must be set.
        AdSupport.Ads.interstitialAd.loadAd(new AdRequest.Builder().build());
        fragment.openImage();
    }
}
