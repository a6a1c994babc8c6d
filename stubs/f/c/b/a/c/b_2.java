// Stand-in for Google Play services' ObjectWrapper (part of the ad service, not available here).
package f.c.b.a.c;

public class b_2<T> implements a {
    public final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}
