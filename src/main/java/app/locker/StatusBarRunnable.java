/*
 * Restores a white status bar with dark icons on the LockerHost activity, on API 23 and later
 * only.
 */
package app.locker;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.foldersecurelocker.R;

public final class StatusBarRunnable implements Runnable {

    @Override
    public void run() {
        if (LockerHost.activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A LockerHost.activity that is not an Activity fails the cast and is caught.
                try {
                    ((Activity) LockerHost.activity).getWindow().setStatusBarColor(ContextCompat.getColor(LockerHost.activity, R.color.white));
                    View decorView = ((Activity) LockerHost.activity).getWindow().getDecorView();
                    // ORing keeps the existing UI flags and adds the light-status-bar flag that
                    // draws icons dark.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
