/*
 * Click handler for a delete confirmation. It closes the dialog, then for each folder removes two
 * on-disk copies and the database record, and finally resets the adapter's selection and asks the
 * main activity to reload. Both copies' paths are derived from the folder's original path by
 * swapping the external storage root for FolderStorage's storage directory or for its raw data
 * directory.
 */
package app.folder.ui;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import app.locker.FolderStorage;
import app.lock.FolderUnlockTask;
import app.unlock.model.FolderInfo;

import com.android.foldersecurelocker.MainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirms the delete action and removes the stored data of the given folders.
 */
public class FolderDeleteListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final AlertDialog dialog;
    public final ArrayList files;

    public FolderDeleteListener(FolderAdapter adapter, AlertDialog dialog, ArrayList files) {
        this.adapter = adapter;
        this.dialog  = dialog;
        this.files   = files;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();

            for (int i = 0; i < files.size(); ++i) {
                FolderInfo data = (FolderInfo) files.get(i);

                if (data != null) {
                    String oldPath = data.oldPath;
                    String extPath = Environment.getExternalStorageDirectory().getAbsolutePath();

                    // A folder whose original path does not contain the external storage root is
                    // skipped entirely, so its files and record are kept.
                    if (oldPath.contains(extPath)) {
                        // For example, with root /storage/emulated/0 and original path
                        // /storage/emulated/0/Docs, this gives the storage directory followed by
                        // /Docs.
                        String encryptedPath = oldPath.replace(
                                extPath,
                                FolderStorage.getStorageDir().getAbsolutePath());
                        String rawPath = oldPath.replace(
                                extPath,
                                FolderStorage.getRawDataDir(adapter.context).getAbsolutePath());

                        FolderUnlockTask.deleteRecursively(new File(encryptedPath));
                        FolderUnlockTask.deleteRecursively(new File(rawPath));

                        // The record is removed only after both deletions have been attempted.
                        adapter.deleteCallback.deleteFolder(data.id);
                    }
                }
            }

            adapter.clearSelection();

            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().refreshData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
