// Stand-in for the Google Mobile Ads SDK's ad manager factory (ad service, not available here).
package f.c.b.a.e.a;

import android.content.Context;

public class ym2 {
    public ym2(um2 clientApi, Context context, jm2 adSize, String adUnitId, jb adapterCreator) {
    }

    /** Creates the ad manager that loads the request. */
    public Object b(Context context, boolean useRemote) {
        return new zn2();
    }
}
