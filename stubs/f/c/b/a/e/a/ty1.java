// Stand-in for an internal helper of the Google Mobile Ads SDK (ad service, not available here).
package f.c.b.a.e.a;

public class ty1 {
    /** checkNotNull with the parameter's name. */
    public static void d0(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
