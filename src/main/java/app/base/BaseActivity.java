package app.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.locker.permission.callback.PermissionResult;

import butterknife.ButterKnife;

import com.android.foldersecurelocker.PrefManager;

/**
 * Base of the app's screens: sets the layout, binds its views, opens the preferences and asks
 * for runtime permissions.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches; answers that carry another code are
     * ignored.
     */
    public static final int PERMISSION_REQUEST = 200;
    public PrefManager prefmanager;
    public PermissionResult permissionResult;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views are not found.
        // initView runs last, so subclasses see bound views and prefmanager.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        prefmanager = new PrefManager(this);
        initView(savedInstanceState);
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /** Opens the screen on top of the task, dropping the screens above it if it is already there. */
    public void openTopActivity(Class<?> activity) {
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** Calls back at once when all are granted; otherwise asks and calls back with the answer. */
    public void askCompactPermissions(String[] permissions, PermissionResult result) {
        // One missing permission is enough to ask again for the whole array. Only the latest
        // callback is kept, so a second request made before the answer replaces the first one.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionResult = result;
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        result.permissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResult result = permissionResult;
        if (requestCode != PERMISSION_REQUEST || result == null) {
            return;
        }
        // Cleared before calling back, so each request answers at most once.
        permissionResult = null;
        // An interrupted request answers with no permissions: neither granted nor refused.
        if (grantResults.length == 0) {
            return;
        }
        // The first refused permission decides the answer; permissionGranted needs every one
        // granted.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Without a rationale to show, the user chose "don't ask again".
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    result.permissionDenied();
                } else {
                    result.permissionForeverDenied();
                }
                return;
            }
        }
        result.permissionGranted();
    }
}
