/*
 * Finds the app's launcher activity through the package manager, starts it with Robolectric and
 * then follows each activity it starts, printing the chain. The loop ends when a screen starts
 * nothing or after ten screens, which stops screens that keep starting each other from running
 * forever.
 */
package com.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host: Robolectric launches the manifest's launcher activity, with the
 * manifest's application, and follows the screens it opens, printing each one.
 * Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when the package declares no launcher, and reading
        // launcher.activityInfo would then throw.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        System.out.println("Application: " + app.getClass().getName());
        intent.setClassName(app, launcher.activityInfo.name);
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println((screen == 0 ? "Started " : "  led to ") + type.getSimpleName());
            // Five seconds of main-looper time let delayed starts, such as a timed splash, fire
            // before the queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // getNext takes the intent off the queue, and a null result ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
