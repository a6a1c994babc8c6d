/*
 * Checks the timing of the splash screen and its handover to PinActivity, including a pause that
 * comes before the handover is due.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the splash screen leads to the PIN screen. */
public class StartTest extends AppDriver {
    @Test
    public void splashLeadsToPinScreenAfterTwoSeconds() {
        SplashActivity splash = start(SplashActivity.class, null).get();
        // Nothing has started at 1.5 s, and by 2.5 s the PIN screen has been started.
        idleFor(1500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(1000);
        follow(splash, PinActivity.class);
        // After the handover, AdsConfig must hold these ad values.
        assertEquals("ca-app-pub-3940256099942544/1033173712", app.ads.AdsConfig.interstitialSplashId);
        assertEquals(3, app.ads.AdsConfig.interstitialMiddleCounter2);
    }

    @Test
    public void leavingTheSplashEarlyShowsNoDialogAndComingBackGoesOn() {
        // Puts a value for this key into the activated map as if it had been fetched, because a
        // fetch always fails here.
        FirebaseRemoteConfig.getInstance().activated.put("FullAdsTF_Hidden_Folder_Lock", "false");
        ActivityController<SplashActivity> splash = start(SplashActivity.class, null);
        idleFor(1000);
        // The splash is stopped at 1 s and stays stopped past the 2 s mark, so no dialog may be
        // made while it is away, and resuming must still lead to the PIN screen.
        splash.pause().stop();
        idleFor(1500);
        assertNull(splash.get().fullCustomAdsDailog);
        splash.restart().resume();
        follow(splash.get(), PinActivity.class);
    }
}
