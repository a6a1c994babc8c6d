/*
 * Static UI helpers shared by the locker listeners: a one-second click throttle, snackbars,
 * toasts, keyboard hiding and null-safe text and intent checks.
 */
package app.locker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class ViewUtils {

    public static boolean guardFlag = false;

    /**
     * Time of the last accepted click in epoch milliseconds, shared by every caller.
     */
    public static long lastClickTime = 0L;

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime: accept at 5000, reject at 5600, accept at 6100
        // since 1100 ms have passed.
        if (currentTime - lastClickTime < 1000) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static void showSnackbar(View view, String msg) {

        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();

    }

    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) context).getCurrentFocus();
            if (v == null) {
                // With nothing focused, a fresh unattached view is used, whose window token is
                // null.
                v = new View(context);
            }
            // After hiding, the window's input mode is set to always hidden so the keyboard stays
            // down when the window regains focus.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNullOrEmptyText(String value){
        // The literal "null" in any case, such as "NULL", also counts as empty.
        return value == null || value.isEmpty() || value.equalsIgnoreCase("null");
    }

    public static boolean hasIntentExtra(Intent intent, String intentExtra) {
        return intent != null && intent.hasExtra(intentExtra);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
