// Stand-in for Google Play services' Task as the remote-config service uses it (not available
// here).
package f.c.b.a.g;

public abstract class i<T> {
}
