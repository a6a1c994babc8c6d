// Stand-in for the Google Mobile Ads SDK's internal ad size (ad service, not available here).
package f.c.b.a.e.a;

public class jm2 {
    /** The size of an app-open ad. */
    public static jm2 d() {
        return new jm2();
    }
}
