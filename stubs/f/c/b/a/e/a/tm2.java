// Stand-in for the Google Mobile Ads SDK's app-open orientation holder (ad service, not
// available here).
package f.c.b.a.e.a;

public class tm2 {
    public tm2(int orientation) {
    }
}
