// Stand-in for Google Play services' executor check (remote-config service, not available here).
package f.c.b.a.g;

import java.util.concurrent.Executor;

public class e0 {
    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
