// Stand-in for the Google Mobile Ads SDK's Preconditions (ad service, not available here).
package f.c.b.a.a;

public class q {
    /** checkNotNull */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
