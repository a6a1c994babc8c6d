// Stand-in for the Google Mobile Ads SDK's request parcel (ad service, not available here).
package f.c.b.a.e.a;

import android.content.Context;

public class hm2 {
    public static hm2 a(Context context, rp2 request) {
        return new hm2();
    }
}
