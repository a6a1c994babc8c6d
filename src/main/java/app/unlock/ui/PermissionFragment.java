/*
 * Fragment with instance retention turned off that reacts only to permission results for request
 * code 200, collecting the names of the denied permissions into a local list.
 */
package app.unlock.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;
import java.util.List;

public class PermissionFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                List<String> deniedPermissionList = new LinkedList<String>();
                // permissions and grantResults are read at the same index, so each result that is
                // not PERMISSION_GRANTED adds the matching permission name.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length <= 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        deniedPermissionList.add(permissions[i]);
                }
        }
    }
}
