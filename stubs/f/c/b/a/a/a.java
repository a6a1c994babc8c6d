// Stand-in for the Google Mobile Ads SDK's AdError (ad service, not available here).
package f.c.b.a.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
