/*
 * When the popup closes, hides the keyboard, drops LockerHost's popup reference and restores the
 * status bar style half a second later.
 */
package app.locker;

import android.os.Handler;
import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        ViewUtils.hideKeyboard(LockerHost.activity);
        LockerHost.popupWindow = null;
        try {
            new Handler().postDelayed(new StatusBarRunnable(), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
