/*
 * Checks the settings screen through AppDriver. The switch value is stored under useDefaultLock
 * and read back when the screen opens again. The change-PIN form checks the current PIN and then
 * the repeated new PIN before saving, and a fresh PinActivity that accepts the new PIN proves it
 * was saved.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 3: the settings switch and the change of the app PIN. */
public class SettingsTest extends AppDriver {
    @Test
    public void switchIsStoredAndShownOnTheNextOpen() {
        MainActivity main = openMain().get();
        tap(main.mIvSettings);
        SettingActivity settings = follow(main, SettingActivity.class).get();
        // The switch starts off on a fresh install, and a single tap stores true right away,
        // before the screen is left.
        assertFalse(settings.mPwdSwitch.isChecked());
        tap(settings.mPwdSwitch);
        assertTrue(settings.prefmanager.preferences.getBoolean("useDefaultLock", false));
        tap(settings.ivBack);
        assertTrue(settings.isFinishing());

        tap(main.mIvSettings);
        assertTrue(follow(main, SettingActivity.class).get().mPwdSwitch.isChecked());
    }

    @Test
    public void changePinChecksTheCurrentPinThenStoresTheNewOne() {
        MainActivity main = openMain().get();
        tap(main.mIvSettings);
        SettingActivity settings = follow(main, SettingActivity.class).get();
        tap(settings.mLLChangePwd);
        ChangePinActivity change = follow(settings, ChangePinActivity.class).get();

        // The new PINs match here, so only the current-PIN check can fail; the PIN under openMain
        // is 1234, as the next step shows.
        change.mETCurrentPW.setText("9999");
        change.mETNewPW.setText("5678");
        change.mETRenterPW.setText("5678");
        tap(change.findViewById(R.id.mMBtnChange));
        assertEquals("Current Password is Wrong!", change.mTLCurrentPW.getError().toString());

        change.mETCurrentPW.setText("1234");
        // With the current PIN now right, a mismatched re-entry is the next error.
        change.mETRenterPW.setText("5679");
        tap(change.findViewById(R.id.mMBtnChange));
        assertEquals("Re-Entered New Password is incorrect!", change.mTLRenterPW.getError().toString());

        change.mETRenterPW.setText("5678");
        tap(change.findViewById(R.id.mMBtnChange));
        assertTrue(change.isFinishing());

        // A fresh PIN screen unlocks with 5678, which proves the new PIN was stored.
        PinActivity pin = launch();
        type(pin.mPinlockView, "5678");
        follow(pin, MainActivity.class);
    }
}
