// Stand-in for Google Play services' completion-listener entry (remote-config service, not
// available here): it calls the listener on its executor unless it was cancelled first.
package f.c.b.a.g;

import java.util.concurrent.Executor;

public class s<T> {
    private final Executor executor;
    private d_2<T> listener;

    public s(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    synchronized void cancel() {
        listener = null;
    }

    void complete(final i<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                d_2<T> current;
                synchronized (s.this) {
                    current = listener;
                }
                if (current != null) {
                    current.onComplete(task);
                }
            }
        });
    }
}
