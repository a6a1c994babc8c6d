package app.filelist;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.android.fragment.LockedFilesFragment;

/**
 * Closing the app's own ad dialog opens the image that was tapped.
 */
public class LockedAdCloseListener implements FullCustomAdsDailog.OnClickListener {
    public final LockedFilesFragment fragment;

    public LockedAdCloseListener(LockedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void delete() {
        // Dismisses the fragment's ad dialog first, so that field must be set before the close
        // control is tapped.
        fragment.fullCustomAdsDialog.dismiss();
        fragment.openImage();
    }
}
