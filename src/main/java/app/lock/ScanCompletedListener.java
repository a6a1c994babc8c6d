/*
 * Receives the results of media scans of restored directories and does nothing with them, so each
 * scan needs no follow-up work.
 */
package app.lock;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener(FolderUnlockTask folderUnlockTask) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {

    }
}
