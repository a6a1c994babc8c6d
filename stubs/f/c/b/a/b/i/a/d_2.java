// Stand-in for Google Play services' SupportLifecycleFragmentImpl (remote-config service, not
// available here): a headless fragment that keeps the activity's lifecycle callbacks by tag and
// tells them when the activity stops.
package f.c.b.a.b.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import f.c.b.a.g.d0;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class d_2 extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<d_2>> e = new WeakHashMap<>();
    private final Map<String, d0.a> callbacks = new HashMap<>();

    /** getCallbackOrNull */
    public <T> T b(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, d0.a callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (d0.a callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
