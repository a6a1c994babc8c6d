package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsConfig;
import app.locker.ViewUtils;
import app.resources.ads.AdSupport;

import com.android.fragment.FilesFragment;

import com.android.view.PinLockView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Drives the app as a user does: starts it from its launcher activity, follows the screens it
 * opens and taps its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    /**
     * These static fields outlive a single test. Each test starts from the values set here.
     */
    @Before
    public void resetAppState() {
        // Background tasks run at once, so each step can be checked right after the tap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ViewUtils.lastClickTime = 0;
        ViewUtils.guardFlag = false;
        AdsConfig.clickCount = 0;
        AdsConfig.adClickCount = 0;
        AdSupport.Ads.interstitialAd = null;
        FirebaseRemoteConfig.getInstance().activated.clear();
    }

    /**
     * Runs only what is already due on the main looper. idleFor also moves the clock so delayed
     * work can run.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup() takes the screen through create, start and resume. The idle runs what those steps
     * posted.
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Starts the screen that the given one opened last, checking its type. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        // The intent must name an explicit component, or getComponent() is null here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Starts the app from its launcher and follows it past the splash to the PIN screen. */
    public static PinActivity launch() {
        SplashActivity splash = start(SplashActivity.class, null).get();
        // 2500 ms of looper time lets the splash's delayed work run before its next screen is
        // read.
        idleFor(2500);
        return follow(splash, PinActivity.class).get();
    }

    /** Stores an app PIN and security answer, as a first run leaves them. */
    public static void appPinIsSet(String pin) {
        PrefManager prefs = new PrefManager(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.setString("pin", pin);
        prefs.setString("SecurityQuestion", question(0));
        prefs.setString("SecurityAnswer", "blue");
        // commit() writes at once, so the flag is stored before the launch reads it.
        prefs.editor.putBoolean("isAppPwdSet", true).commit();
    }

    public static String question(int index) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.dropdown_content)[index];
    }

    /** The app's PIN screen with the app PIN set, then the right PIN: the main screen. */
    public static ActivityController<MainActivity> openMain() {
        appPinIsSet("1234");
        PinActivity pin = launch();
        type(pin.mPinlockView, "1234");
        return follow(pin, MainActivity.class);
    }

    /** Makes a file with the given content under external storage; folders on the way too. */
    public static File externalFile(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Opens the main screen, then through "+" and the folder browser long-presses the first
     * folder, taps the others and locks them with PIN 4321, hint "reverse" and question 3
     * answered "Paris".
     * The end of the lock closes the selection screen; the main screen, back on top, lists the
     * locked folders.
     */
    public static MainActivity mainWithLockedFolders(String... folders) {
        ActivityController<MainActivity> controller = openMain();
        FolderLockActivity lock = questionAnswered(controller.get(), folders);
        // Taken before the lock step ends, so its finishing can be checked after.
        Activity selection = FilesFragment.instance.getActivity();
        tap(lock.findViewById(R.id.mMBtnStart));
        assertTrue(lock.isFinishing());
        assertTrue(selection.isFinishing());
        // Brings the main screen back through its restart and resume callbacks, as a return from
        // the closed screens would.
        controller.pause().stop().restart().resume();
        // The lock screen's last snackbar times out first: a snackbar queued behind it is held
        // only weakly, and a garbage collection would drop it.
        idleFor(4000);
        return controller.get();
    }

    /** The lock screen of mainWithLockedFolders at its last step, question and answer given. */
    public static FolderLockActivity questionAnswered(MainActivity main, String... folders) {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.fabAdd);
        FolderSelectionActivity selection = follow(main, FolderSelectionActivity.class).get();
        RecyclerView list = FilesFragment.instance.mRecyclerViewFiles;
        // The long press starts selection mode on the first folder. The taps that follow add the
        // other folders to it.
        row(list, folders[0]).performLongClick();
        idle();
        for (int i = 1; i < folders.length; i++) {
            tap(row(list, folders[i]));
        }
        tap(FilesFragment.instance.mBtnAction);
        FolderLockActivity lock = follow(selection, FolderLockActivity.class).get();
        PinLockView keypad = lock.findViewById(R.id.mPinlockView);
        // The keypad takes the PIN twice before the hint step.
        type(keypad, "4321");
        type(keypad, "4321");
        ((TextView) lock.findViewById(R.id.mEtHint)).setText("reverse");
        tap(lock.findViewById(R.id.mMBtnStartHint));
        // Index 3 must match question(3) as checked in LockTest.
        choose(lock.findViewById(R.id.mATVQuestion), 3);
        ((TextView) lock.findViewById(R.id.mTETAnswer)).setText("Paris");
        return lock;
    }

    public static void tap(View view) {
        // Reset before every tap, so no tap depends on how recently the one before it came.
        ViewUtils.lastClickTime = 0;
        assertNotNull(view);
        view.performClick();
        idle();
    }

    public static void type(PinLockView keypad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Keys are found by label. No other key label contains a digit, so each digit finds
            // its own key.
            tap(findText(keypad, String.valueOf(digit)));
        }
    }

    public static void choose(AutoCompleteTextView dropdown, int index) {
        // The list must be shown before a row can be selected in it.
        dropdown.showDropDown();
        idle();
        dropdown.setListSelection(index);
        dropdown.performCompletion();
        idle();
    }

    /** The item view of the list row whose text contains the given text. */
    public static View row(RecyclerView list, String text) {
        // A RecyclerView has no child rows until it is measured and laid out. Rows below 4000 px
        // are not created and give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first text view under root whose text contains the given text, else null. */
    public static TextView findText(View root, String text) {
        // Searches depth-first and matches on "contains", so "Photos" would also match a longer
        // name holding it.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void assertShows(View root, String text) {
        if (findText(root, text) == null) {
            fail("\"" + text + "\" not shown");
        }
    }
}
