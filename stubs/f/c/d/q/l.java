// Stand-in for Firebase Remote Config's settings and their builder (service, not available here).
package f.c.d.q;

public class l {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public l(b_2 builder) {
        this.fetchTimeoutInSeconds = builder.a;
        this.minimumFetchIntervalInSeconds = builder.b;
    }

    public static class b_2 {
        /** fetch timeout in seconds */
        public long a = 60L;
        /** minimum fetch interval in seconds */
        public long b = 12 * 60 * 60L;

        /** build */
        public l a() {
            return new l(this);
        }
    }
}
