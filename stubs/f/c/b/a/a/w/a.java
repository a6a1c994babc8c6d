// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its load callback (ad service, not
// available here).
package f.c.b.a.a.w;

import f.c.b.a.a.o;

public abstract class a {
    public abstract static class a_2 {
        /** onAdLoaded */
        public void b(Object ad) {
        }

        /** onAdFailedToLoad */
        public void a(o loadAdError) {
        }
    }
}
