// Stand-in for Google Play services' IObjectWrapper (part of the ad service, not available here).
package f.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a {
    abstract class a_2 {
        /** asInterface: the wrapper behind a local binder, or null where there is none. */
        public static a X0(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof a ? (a) local : null;
        }
    }
}
