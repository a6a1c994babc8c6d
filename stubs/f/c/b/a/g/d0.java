// Stand-in for Google Play services' task implementation (remote-config service, not available
// here): listeners wait in a queue until the task completes, and an activity's stop cancels the
// listeners tied to it.
package f.c.b.a.g;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class d0<T> extends i<T> {
    public final Queue<T> b = new Queue<>();
    private boolean complete;

    /** Marks the task complete and calls the listeners waiting in the queue. */
    public void complete() {
        synchronized (b) {
            complete = true;
        }
        l();
    }

    /** flushIfComplete */
    public void l() {
        List<s<T>> ready;
        synchronized (b) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(b.entries);
            b.entries.clear();
        }
        for (s<T> entry : ready) {
            entry.complete(this);
        }
    }

    public static class Queue<T> {
        private final List<s<T>> entries = new ArrayList<>();

        public synchronized void b(s<T> entry) {
            entries.add(entry);
        }
    }

    /** The callback that cancels, when the activity stops, the listener entries tied to it. */
    public static class a {
        public final List<WeakReference<s<?>>> b = new ArrayList<>();

        public a(f.c.b.a.b.i.a.d_2 lifecycleFragment) {
            lifecycleFragment.addCallback("TaskOnStopCallback", this);
        }

        public void onStop() {
            synchronized (b) {
                for (WeakReference<s<?>> reference : b) {
                    s<?> entry = reference.get();
                    if (entry != null) {
                        entry.cancel();
                    }
                }
                b.clear();
            }
        }
    }
}
