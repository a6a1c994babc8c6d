/*
 * Walks through the app PIN screens using AppDriver: creating a PIN on first run with a
 * confirmation step, setting the security question (which can save a screenshot), unlocking on
 * later runs, and recovering a forgotten PIN. Each test checks the screen text and the next
 * started activity. At the end of setup it also checks the values stored through PrefManager under
 * pin, SecurityQuestion and SecurityAnswer.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the app PIN, its security question and the way back to a forgotten PIN. */
public class PinTest extends AppDriver {
    @Test
    public void firstRunCreatesPinThenSecurityQuestionThenOpensMain() throws Exception {
        // With no PIN stored, the screen asks for a new one; four digits move it to confirmation,
        // and the same four digits finish it.
        PinActivity pin = launch();
        assertEquals("Create Password", pin.mTXTCreatePw.getText().toString());
        type(pin.mPinlockView, "1234");
        assertEquals("Confirm Password", pin.mTXTCreatePw.getText().toString());
        type(pin.mPinlockView, "1234");
        assertTrue(pin.isFinishing());

        SecurityActivity security = follow(pin, SecurityActivity.class).get();
        // Validation runs in order: the question first, then the answer, and each error is set on
        // its own layout.
        tap(security.mMBtnStart);
        assertEquals("Please Select Question", security.mTILQuestion.getError().toString());
        choose(security.mATVQuestion, 1);
        tap(security.mMBtnStart);
        assertEquals("Please Enter Answer", security.mTELayoutQuestion.getError().toString());
        security.mTETAnswer.setText("Rex");
        // Storage permissions are granted before the screenshot tap so that the save path is
        // reached.
        shadowOf(security.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file named Screenshots sits where the folder would go, so the first save fails
        // with its toast; once the file is deleted, the save creates the folder and writes one
        // JPEG.
        File folder = new File(Environment.getExternalStorageDirectory(), "Screenshots");
        assertTrue(folder.createNewFile());
        tap(security.mTXTSs);
        assertEquals("Can't save the screenshot!", ShadowToast.getTextOfLatestToast());
        assertTrue(folder.delete());
        tap(security.mTXTSs);
        assertEquals("Saved into \"Screenshots\" folder", ShadowToast.getTextOfLatestToast());
        File[] shots = folder.listFiles();
        assertEquals(1, shots.length);
        // The file name is a date and time with colons, checked by pattern, and the file must
        // decode to a bitmap with a real width.
        assertTrue(shots[0].getName(), shots[0].getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d:\\d\\d:\\d\\d\\.jpg"));
        assertTrue(BitmapFactory.decodeFile(shots[0].getPath()).getWidth() > 0);
        tap(security.mMBtnStart);
        follow(security, MainActivity.class);

        // The preferences are read back after MainActivity opens, and the answer is stored exactly
        // as typed.
        PrefManager prefs = new PrefManager(security);
        assertEquals("1234", prefs.getString("pin"));
        assertEquals(question(1), prefs.getString("SecurityQuestion"));
        assertEquals("Rex", prefs.getString("SecurityAnswer"));
    }

    @Test
    public void mismatchedConfirmationStartsOver() {
        PinActivity pin = launch();
        // Different digits on confirmation reset the screen to the entry prompt and clear the
        // first PIN, so the screen stays open.
        type(pin.mPinlockView, "1234");
        type(pin.mPinlockView, "4321");
        assertEquals("Enter Password", pin.mTXTCreatePw.getText().toString());
        assertFalse(pin.isFinishing());
        assertEquals("", pin.mFirstPin);
        assertShows(pin.getWindow().getDecorView(), "Try Again..!");
    }

    @Test
    public void laterRunOpensMainOnlyWithTheRightPin() {
        // With a PIN already stored, the forgot link is shown and a wrong PIN starts nothing.
        appPinIsSet("2580");
        PinActivity pin = launch();
        assertEquals(View.VISIBLE, pin.mTvForgot.getVisibility());
        type(pin.mPinlockView, "1111");
        assertNull(shadowOf(pin).getNextStartedActivity());
        // The wrong PIN was cleared: four more digits make a whole new PIN.
        type(pin.mPinlockView, "2580");
        follow(pin, MainActivity.class);
    }

    @Test
    public void forgotPinShowsItForTheRightQuestionAndAnswer() {
        appPinIsSet("2580");
        PinActivity pin = launch();
        tap(pin.mTvForgot);
        SecurityActivity security = follow(pin, SecurityActivity.class).get();
        // When the screen is reached from forgot, the screenshot row is hidden.
        assertEquals(View.GONE, security.lnrSnap.getVisibility());

        // Choice 2 is refused as the wrong question before any answer is typed, while choice 0
        // moves on to the answer check, where only "blue" shows the PIN card.
        choose(security.mATVQuestion, 2);
        tap(security.mMBtnStart);
        assertEquals("Please Select Valid Question!", security.mTILQuestion.getError().toString());
        choose(security.mATVQuestion, 0);
        security.mTETAnswer.setText("red");
        tap(security.mMBtnStart);
        assertEquals("Please Enter Valid Answer!", security.mTELayoutQuestion.getError().toString());
        assertEquals(View.GONE, security.mCVPin.getVisibility());
        security.mTETAnswer.setText("blue");
        tap(security.mMBtnStart);
        assertEquals(View.VISIBLE, security.mCVPin.getVisibility());
        assertEquals("2580", security.mTXTPin.getText().toString());
    }
}
