package app.locker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.unlock.model.FolderInfo;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.android.foldersecurelocker.FolderSelectionActivity;
import com.android.view.IndicatorDots;
import com.android.view.PinLockView;

/**
 * Holds the pieces of the open-folder PIN popup that its listeners share, and opens the folder
 * once its PIN is right.
 */
public class LockerHost {
    public static final String TAG = "LockerHost";
    /**
     * Static, so the popup's pieces outlive the screen that set them. activity must be set before
     * unlock starts the next screen.
     */
    public static Context activity;
    public static PopupWindow popupWindow;
    public static View rootView;
    public static FrameLayout adBar;
    public static TextView createPwText;
    public static TextView showHintText;
    public static IndicatorDots indicatorDots;
    public static PinLockView pinLockView;
    public static FolderInfo unlockedFolder;
    public static FullCustomAdsDailog adDialog;

    /** Closes the popup and lists the unlocked folder's files. */
    public static void unlock() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The folder travels as the mFol extra, with isFrom set to View. unlockedFolder must be
        // set before this.
        Intent intent = new Intent(activity, FolderSelectionActivity.class);
        intent.putExtra("isFrom", "View");
        intent.putExtra("mFol", unlockedFolder);
        activity.startActivity(intent);
    }

    /** Forgets the folder of an earlier right PIN. */
    public static void clearState() {
        unlockedFolder = null;
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs the message when there is no context to work with. */
    public static void logMessage(Context context, String message) {
        // Only a missing context is logged; with a context nothing is written.
        if (context == null) {
            Log.w(TAG, message);
        }
    }
}
