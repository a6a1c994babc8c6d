package app.locker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import f.c.b.b.h0.o;

public class ViewUtils {

    public static boolean guardFlag = false;

    public static long lastClickTime = 0L;

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static void showSnackbar(View view, String msg) {

        // 0 is the long duration
        Snackbar snackbar = Snackbar.h(view, msg, 0);
        o manager = o.b();
        int duration = snackbar.e;
        // -2 is the indefinite duration, which keeps no timeout
        int timeout = -2;
        if (duration != -2) {
            timeout = Build.VERSION.SDK_INT >= 29 ? snackbar.s.getRecommendedTimeoutMillis(duration, 3) : duration;
        }
        o.b_2 snackbarManagerCallback = snackbar.n;
        synchronized (manager.a) {
            if (manager.c(snackbarManagerCallback)) {

                o.c_2 currentRecord = manager.c;
                currentRecord.b = timeout;

                manager.b.removeCallbacksAndMessages(currentRecord);
                manager.g(manager.c);
                return;
            }
            if (manager.d(snackbarManagerCallback)) {
                manager.d.b = timeout;
            } else {

                manager.d = new o.c_2(timeout, snackbarManagerCallback);
            }
            if (manager.c == null || !manager.a(manager.c, 4)) {

                manager.c = null;

                manager.h();
            }
        }

    }

    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) context).getCurrentFocus();
            if (v == null) {
                v = new View(context);
            }
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNullOrEmptyText(String value){
        return value == null || value.isEmpty() || value.equalsIgnoreCase("null");
    }

    public static boolean hasIntentExtra(Intent intent, String intentExtra) {
        return intent != null && intent.hasExtra(intentExtra);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
