// Stand-in for the Google Mobile Ads SDK's LoadAdError (ad service, not available here).
package f.c.b.a.a;

public class o extends a {
    /** Error code 3 is the SDK's "no fill": no ad service answers here. */
    public static o noFill() {
        return new o(3, "No fill.");
    }

    public o(int code, String message) {
        super(code, message);
    }
}
