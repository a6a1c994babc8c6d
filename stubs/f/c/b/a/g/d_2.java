// Stand-in for Google Play services' OnCompleteListener (remote-config service, not available
// here).
package f.c.b.a.g;

public interface d_2<T> {
    void onComplete(i<T> task);
}
