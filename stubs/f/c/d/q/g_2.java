// Stand-in for Firebase Remote Config (service, not available here). There is no server: a fetch
// completes at once and changes nothing, so each value is the last activated one, else the
// in-app default, else "" / false. The activated values start empty; a test may fill them in
// place of a server.
package f.c.d.q;

import android.content.Context;

import f.c.b.a.g.d0;
import f.c.b.a.g.i;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class g_2 {
    private static g_2 instance;

    /** The app's context. */
    public final Context a_4;
    /** The executor that settings are applied on. */
    public final Executor c = Runnable::run;
    public final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    l settings = new l.b_2().a();

    private g_2(Context context) {
        this.a_4 = context;
    }

    /** getInstance */
    public static synchronized g_2 d() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new g_2(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to read remote config defaults with", e);
            }
        }
        return instance;
    }

    /** setDefaults */
    public void g(Map<String, String> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /** getString */
    public String e(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** getBoolean */
    public boolean c(String key) {
        return Boolean.parseBoolean(e(key));
    }

    /** fetchAndActivate: no server answers, so the task completes with nothing new. */
    public i<Boolean> b() {
        d0<Boolean> task = new d0<>();
        task.complete();
        return task;
    }
}
