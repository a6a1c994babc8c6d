package app.locker;

import app.resources.ads.AdSupport;

import f.c.b.a.a.c_2;
import f.c.b.a.a.f_2;

public final class AdCloseListener extends c_2 {

    @Override
    public void onAdClosed() {
        AdSupport.Ads.interstitialAd.b(new f_2(new f_2.a()));
        LockerHost.unlock();
    }
}
