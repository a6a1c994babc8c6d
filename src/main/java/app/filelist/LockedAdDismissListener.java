package app.filelist;

import app.resources.ads.AdSupport;

import com.android.fragment.LockedFilesFragment;

import f.c.b.a.a.c_2;
import f.c.b.a.a.f_2;

/**
 * Closing the interstitial asks for the next one and opens the image that was tapped.
 */
public class LockedAdDismissListener extends c_2 {
    public final LockedFilesFragment fragment;

    public LockedAdDismissListener(LockedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        AdSupport.Ads.interstitialAd.b(new f_2(new f_2.a()));
        fragment.openImage();
    }
}
