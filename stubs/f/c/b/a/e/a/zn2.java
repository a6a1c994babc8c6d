// Stand-in for the Google Mobile Ads SDK's ad manager (ad service, not available here): a load
// always ends in "no fill", told to the load listener on the main thread.
package f.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

import f.c.b.a.a.o;

public class zn2 {
    private ji2 listener;

    /** Sets the app-open orientation. */
    public void U3(tm2 orientation) {
    }

    /** Sets the load listener. */
    public void t2(ji2 listener) {
        this.listener = listener;
    }

    /** Loads the request. */
    public void c4(hm2 request) {
        final ji2 target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.callback.a(o.noFill());
            }
        });
    }
}
