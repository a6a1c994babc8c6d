// Stand-in for the Google Mobile Ads SDK's app-open load listener (ad service, not available
// here): it hands the load result to the app's callback.
package f.c.b.a.e.a;

import f.c.b.a.a.w.a;

public class ji2 {
    public final a.a_2 callback;

    public ji2(a.a_2 callback, String adUnitId) {
        this.callback = callback;
    }
}
