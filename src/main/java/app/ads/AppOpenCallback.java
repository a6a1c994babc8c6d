package app.ads;

import com.android.ads.AppOpenManager;

import f.c.b.a.a.m;

public class AppOpenCallback extends m {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /* -------------------------------------------------
     * clears the ad, marks it as not showing and
     * loads the next one
     * ------------------------------------------------- */
    @Override
    public void a() {
        manager.appOpenAd     = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    /* -------------------------------------------------
     * nothing to do here
     * ------------------------------------------------- */
    @Override
    public void b(f.c.b.a.a.a error) {
    }

    /* -------------------------------------------------
     * marks the ad as showing
     * ------------------------------------------------- */
    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
