// Stand-in for an internal helper of Google Play services (ad and remote-config services, not
// available here).
package f.c.b.a.e.a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ty1 {
    /** Runs the work on the given executor. */
    public static <T> void c(Executor executor, final Callable<T> work) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    work.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** checkNotNull with the parameter's name. */
    public static void d0(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
