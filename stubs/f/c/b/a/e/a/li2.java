// Stand-in for the Google Mobile Ads SDK's app-open ad (ad service, not available here). No load
// ever fills, so no instance is made here.
package f.c.b.a.e.a;

import android.os.RemoteException;

import f.c.b.a.a.m;

public class li2 extends f.c.b.a.a.w.a {
    public Ad a;
    public Callback b;

    public static class Ad {
        /** Shows the ad on the wrapped activity. */
        public void E2(f.c.b.a.c.a activity, Callback callback) throws RemoteException {
        }
    }

    public static class Callback {
        public m b;
    }
}
