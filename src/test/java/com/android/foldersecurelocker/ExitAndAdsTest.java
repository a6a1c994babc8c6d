/*
 * Tests the exit screen of promoted apps, the ad paths taken at the splash, on image opening and
 * on return to the foreground, and the bundled HTML page. Each test walks the app through its
 * screens, then checks fields, shown text and started intents.
 */
package com.android.foldersecurelocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsConfig;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.android.ads.AppOpenManager;
import com.android.fragment.LockedFilesFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

/** Jobs 7, 8 and 9: the exit screen, the ad paths on their stand-ins and the bundled page. */
public class ExitAndAdsTest extends AppDriver {

    @Test
    public void exitScreenListsPromotedAppsAndRemembersTaps() {
        // Registers com.example.appone as installed; with it present, each of the exit screen's
        // two lists shows a single row.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.appone";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        MainActivity main = openMain().get();
        // Back on the main screen finishes it and starts the exit screen, which follow then opens.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        CustomAdsActivity exit = follow(main, CustomAdsActivity.class).get();
        assertEquals(1, exit.recyclerNewApps.getAdapter().getItemCount());
        assertEquals(1, exit.recyclerPopularApps.getAdapter().getItemCount());
        View two = row(exit.recyclerNewApps, "Sample App Two");
        // The row for Sample App Two starts with its ad label showing, and tapping it opens that
        // app's store page.
        assertEquals(View.VISIBLE, two.findViewById(R.id.tv_lblAd).getVisibility());
        tap(two.findViewById(R.id.lnr_main));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=com.example.apptwo", store.getDataString());
        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        // A fresh exit screen shows that the tap was remembered: the tapped app's label is gone,
        // while the untapped Sample App Three keeps its label.
        CustomAdsActivity again = start(CustomAdsActivity.class, null).get();
        assertEquals(View.GONE, row(again.recyclerNewApps, "Sample App Two").findViewById(R.id.tv_lblAd).getVisibility());
        assertEquals(View.VISIBLE, row(again.recyclerPopularApps, "Sample App Three").findViewById(R.id.tv_lblAd).getVisibility());
        // mNo returns to the main screen and closes the exit screen.
        tap(again.mNo);
        follow(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitScreenClosesWhenThePromotedListIsBroken() {
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        // One cut-off JSON text and one complete list whose single row has only a name and pkg.
        // With either value cached, mYes must still close the screen, and the failing value
        // becomes the assertion message.
        for (String cached : new String[]{"{\"list\": [", "{\"list\": [{\"name\": \"No Trend\", \"pkg\": \"com.example.x\"}]}"}) {
            prefs.setString(CustomAdsActivity.STORE_ADS_KEY, cached);
            CustomAdsActivity exit = start(CustomAdsActivity.class, null).get();
            tap(exit.mYes);
            assertTrue(cached, exit.isFinishing());
        }
    }

    @Test
    public void withoutFullAdsTheSplashShowsTheAppsOwnDialogFirst() {
        // Turns the full-ads remote flag off before the splash runs. After its 2500 ms wait the
        // splash starts no activity and shows its own non-cancelable dialog instead, whose cancel
        // button then leads to the PIN screen.
        FirebaseRemoteConfig.getInstance().activated.put("FullAdsTF_Hidden_Folder_Lock", "false");
        SplashActivity splash = start(SplashActivity.class, null).get();
        idleFor(2500);
        assertFalse(AdsConfig.fullAdsEnabled);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        FullCustomAdsDailog dialog = splash.fullCustomAdsDailog;
        assertFalse(dialog.isCancelable());
        assertShows(dialog.getView(), "Sample App One");
        tap(dialog.getView().findViewById(R.id.btCancel));
        follow(splash, PinActivity.class);
    }

    @Test
    public void everyFewImageOpensTakeTheAdPathThenOpenTheImage() throws Exception {
        externalFile("Photos/a.jpg", "a");
        MainActivity main = mainWithLockedFolders("Photos");
        tap(row(main.mRecycler, "Photos"));
        // Opening a locked folder asks for its PIN on the keypad that LockerHost exposes; this is
        // the 4321 set by mainWithLockedFolders.
        type(app.locker.LockerHost.pinLockView, "4321");
        FolderSelectionActivity selection = follow(main, FolderSelectionActivity.class).get();
        // Lets the main looper run 600 ms of delayed work before the locked file list is read.
        idleFor(600);
        RecyclerView list = LockedFilesFragment.instance.mRecyclerViewFiles;
        // Opens the image interstitialMiddleCounter2 + 1 times; with the counter at 3 that is four
        // opens, and each must still reach the single-image screen.
        for (int open = 1; open <= AdsConfig.interstitialMiddleCounter2 + 1; open++) {
            tap(row(list, "a.jpg"));
            follow(selection, ShowOneImageActivity.class);
        }
        // The last open went through the interstitial, which restarted the count.
        assertEquals(0, AdsConfig.clickCount);
    }

    @Test
    public void appOpenAdIsAskedForOnEachReturnToTheForeground() {
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // Cleared so that a non-null callback afterwards proves the return started a new ad load.
        manager.loadCallback = null;
        // The host starts no content providers, so the process lifecycle is driven here.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stop and then start is the process going to the background and coming back.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void bundledPageShowsOnTheNextScreenAndTheMainScreen() throws Exception {
        NextActivity next = start(NextActivity.class, null).get();
        // The page is loaded from the app's assets, and its copy of Testing.html must mention
        // Folder Locker. The \A delimiter makes Scanner read the whole stream as one token.
        assertEquals("file:///android_asset/Testing.html", shadowOf(next.webView).getLastLoadedUrl());
        try (InputStream page = next.getAssets().open("Testing.html")) {
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("Folder Locker"));
        }
        // The main screen's WebView loads the same asset page.
        WebView mainPage = openMain().get().webView;
        assertEquals("file:///android_asset/Testing.html", shadowOf(mainPage).getLastLoadedUrl());
    }
}
