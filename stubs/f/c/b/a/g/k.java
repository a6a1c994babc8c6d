// Stand-in for Google Play services' TaskExecutors (remote-config service, not available here).
package f.c.b.a.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {
    /** MAIN_THREAD */
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
