// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (ad service, not available
// here).
package f.c.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
