// Stand-in for the Google Mobile Ads SDK's client singleton (ad service, not available here).
package f.c.b.a.e.a;

public class hn2 {
    public static final hn2 j = new hn2();
    public final um2 b = new um2();
}
