// Stand-in for the Google Mobile Ads SDK's internal ad request (ad service, not available here).
package f.c.b.a.e.a;

public class rp2 {
    public rp2(up2 builder) {
    }
}
