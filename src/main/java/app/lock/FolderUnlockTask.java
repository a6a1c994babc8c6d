/*
 * Runs as an AsyncTask that restores locked folders. It first shows a progress dialog that cannot
 * be cancelled. In the background it then copies each folder's files from its hidden raw data
 * directory back under external storage. Finally it notifies a handler. For each folder,
 * doInBackground derives the raw data and storage paths from oldPath, resets copyFailed and calls
 * moveFiles, which walks the tree recursively, copying files and deleting each raw directory once
 * it is done. Only when no copy failed is the database row deleted and both directories removed,
 * since copyFailed is shared by all the recursive moveFiles calls for one folder.
 */
package app.lock;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import app.locker.FolderDbHelper;
import app.locker.FolderStorage;
import app.locker.ViewUtils;
import app.unlock.model.FileItem;
import app.unlock.model.FolderInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class FolderUnlockTask extends AsyncTask {
    public Context context;
    public ArrayList<FolderInfo> folders;
    /**
     * Absolute path of external storage, read once in the constructor; doInBackground swaps this
     * part of a folder's oldPath for the storage or raw data directory.
     */
    public String storageRoot = "";
    public ProgressDialog progressDialog;
    /**
     * May be null, in which case onPostExecute sends no message.
     */
    public Handler handler;
    public FolderDbHelper folderStore;
    /** Set when a file could not be copied back; the folder then stays locked as it is. */
    public boolean copyFailed;

    /**
     * The Context is used for the progress dialog, the database helper, the media scans and the
     * content resolver.
     */
    public FolderUnlockTask(Context context, ArrayList<FolderInfo> folders,
                            Handler handler) {
        this.context = context;
        this.handler = handler;
        this.folders = folders;
        this.storageRoot = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        folderStore = new FolderDbHelper(this.context);
    }

    // Moves the contents of the hidden raw data directory back to external storage, then deletes the directory.
    public final void moveFiles(String rawDataDir) {
        FileItem fileItem;
        ArrayList<FileItem> child = new ArrayList<>();
        ArrayList<FileItem> folders = new ArrayList<>();
        ArrayList<FileItem> files = new ArrayList<>();
        ArrayList<FileItem> filesss = new ArrayList<>();
        try {
            File f = new File(rawDataDir);
            // A plain file path yields a single item, and a directory yields its non-hidden direct
            // children; if listing throws, whatever was gathered so far is still processed.
            if (f.isFile()) {
                files.add(createFileItem(f));
            } else {
                File[] fList = f.listFiles();
                if (fList != null)
                    for (int i = 0; i < fList.length; i++) {
                        if (!fList[i].isHidden()) {
                            if (createFileItem(fList[i]).isDirectory)
                                folders.add(createFileItem(fList[i]));
                            else
                                files.add(createFileItem(fList[i]));
                        }
                    }
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
        // Both groups are sorted by path ignoring case, then joined so that subfolders are handled
        // before files.
        Collections.sort(folders, new FolderNameComparator(this));
        Collections.sort(files, new FileNameComparator(this));
        filesss.addAll(folders);
        filesss.addAll(files);
        child.addAll(filesss);
        for (int i = 0; i < child.size(); i++) {
            fileItem = child.get(i);
            if (!ViewUtils.isNullOrEmptyText(fileItem.absolutePath)) {
                // Only paths inside the raw data directory are restored: for rawDataDir equal to
                // that directory plus /Pics/Trip, the relative part Pics/Trip is passed to
                // getExternalSubDir to get the destination.
                if (rawDataDir.contains(FolderStorage.getRawDataDir(this.context).getAbsolutePath())) {
                    File mPath = FolderStorage.getExternalSubDir(
                            rawDataDir.replace(FolderStorage.getRawDataDir(this.context).getAbsolutePath() + "/",
                                    ""));
                    if (fileItem.isDirectory) {
                        // The recursion restores and deletes the subfolder; if it sets copyFailed,
                        // this directory is kept as well.
                        moveFiles(fileItem.absolutePath);
                        MediaScannerConnection.scanFile(this.context,
                                new String[]{mPath.toString()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {

                                    @Override
                                    public void onScanCompleted(String path,
                                                                Uri uri) {
                                    }

                                });

                    } else {
                        File from = new File(fileItem.absolutePath);
                        FileChannel fromChannel = null;
                        FileChannel toChannel = null;
                        boolean copied = false;
                        if (from.exists()) {
                            try {
                                File to = new File(mPath, from.getName());
                                try {
                                    // Despite the names, fromChannel writes the destination file
                                    // and toChannel reads the source; both are closed again in
                                    // finally.
                                    fromChannel = new FileOutputStream(to)
                                            .getChannel();
                                    toChannel = new FileInputStream(from)
                                            .getChannel();
                                    // transferTo may copy less than asked, so it is called
                                    // until the whole file is copied.
                                    long size = toChannel.size();
                                    for (long done = 0; done < size; ) {
                                        done += toChannel.transferTo(done, size - done, fromChannel);
                                    }
                                    // Set before the source is deleted, so an exception in the
                                    // later closing, deleting or scanning steps does not count as
                                    // a failed copy.
                                    copied = true;
                                    toChannel.close();
                                    // When the source's parent directory differs from the
                                    // destination, the copy becomes a move: the source's
                                    // MediaStore image row and the file itself are removed and the
                                    // new file is scanned.
                                    if (!mPath.getPath().equalsIgnoreCase(from.getPath().substring(0, from.getPath().lastIndexOf("/")))) {
                                        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                MediaStore.Images.Media.DATA + "=?",
                                                new String[]{from.getPath()});
                                        from.delete();
                                        // The scanned path is the destination directory plus the
                                        // last path segment of the source, that is, the new file.
                                        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{mPath.getPath() + "/" + from.getPath().split("/")[from.getPath().split("/").length - 1]}, null, null);
                                    }
                                    MediaScannerConnection.scanFile(this.context, new String[]{mPath.toString()}, null, new ScanCompletedListener(this));

                                } finally {
                                    if (toChannel != null) {
                                        toChannel.close();
                                    }
                                    if (fromChannel != null) {
                                        fromChannel.close();
                                    }
                                }
                            } catch (Exception e) {
                                // A file that was not copied keeps the folder from being removed.
                                if (!copied) copyFailed = true;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // The directory is deleted only after its last child is handled, so an empty directory
            // is never deleted here, nor one whose files were not all copied back.
            if (i == child.size() - 1 && !copyFailed) {
                deleteRecursively(new File(rawDataDir));
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Unlocking Folder");
        this.progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // Folders with an empty oldPath, or one outside storageRoot, are skipped untouched.
        // Example: with storageRoot R and oldPath R/Pics/Trip, mPath is Pics/Trip, newFolderPath
        // is the storage dir plus /Pics/Trip and rawDataDir is the raw data dir plus /Pics/Trip.
        for (int position = 0; position < folders.size(); position++) {
            FolderInfo f = this.folders.get(position);
            String oldFolderPath = f.oldPath;

            if (!ViewUtils.isNullOrEmptyText(oldFolderPath)
                    && oldFolderPath.contains(this.storageRoot)) {

                String newFolderPath = oldFolderPath.replace(this.storageRoot,
                        FolderStorage.getStorageDir().getAbsolutePath());

                String rawDataDir = oldFolderPath.replace(this.storageRoot,
                        FolderStorage.getRawDataDir(context).getAbsolutePath());
                String mPath = oldFolderPath.replace(storageRoot + "/", "");
                if (mPath.contains("/")) {
                    FolderStorage.parentPath(mPath);
                }
                FolderStorage.getExternalSubDir(mPath);
                // Reset for every folder, because moveFiles only ever sets it to true.
                copyFailed = false;
                moveFiles(rawDataDir);
                // The database row is removed only when every file was copied back.
                if (copyFailed) continue;
                folderStore.deleteFolder(f.id);
                // Runs after the row is deleted; the raw data directory may already be gone
                // through moveFiles, in which case deleteRecursively just returns false.
                deleteRecursively(new File(newFolderPath));
                deleteRecursively(new File(rawDataDir));
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        // doInBackground always returns null, so message.obj is null.
        if (this.progressDialog != null) {
            this.progressDialog.cancel();
            this.progressDialog = null;
        }
        if (this.handler != null) {
            // The handler tells this result apart by what == 4000.
            Message message = Message.obtain();
            message.what = 4000;
            message.obj = result;
            this.handler.sendMessage(message);
        }
        super.onPostExecute(result);
    }

    /**
     * Deletes a tree depth-first: files are deleted, subdirectories are recursed into, then parent
     * itself is deleted. The result reports only whether parent was deleted, so it is false when
     * parent does not exist or when a child could not be removed. It is static, so callers need no
     * task instance.
     */
    public static boolean deleteRecursively(File parent) {
        if (parent.exists()) {
            File[] child = parent.listFiles();
            if (child == null)
                return false;
            for (File file : child) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    if (file.delete()) {
                        Log.i("Deleted ", "successfully");
                    }
                }
            }
        }
        return parent.delete();
    }

    /**
     * Snapshots one File into a FileItem. The modification time is formatted as day, month name
     * and year, then parsed back, so mDate is midnight of that day in the default time zone: a
     * file changed at 15:42 gets 00:00 of the same date. A directory's size counts only its direct
     * child files, not nested ones; if listing throws, the exception is caught and the size stays
     * 0. The hidden flag is always passed as false.
     */
    public FileItem createFileItem(File f) {

        SimpleDateFormat ft = new SimpleDateFormat ("dd MMMM yyyy");
        String mPath = f.getPath();
        boolean isDir = f.isDirectory();
        boolean isFile = f.isFile();
        String absolutPath = f.getAbsolutePath();

        String mName = f.getName();
        String mModeifeddTime = ft.format(f.lastModified());
        Date mDate = null;
        try {
            mDate = ft.parse(mModeifeddTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        f.isHidden();
        long filesize = 0;
        try {
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                for (File file : files) {
                    if (file.isFile()) {
                        filesize += file.length();
                    }
                }
            } else if (f.isFile()) {
                filesize += f.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FileItem (mName, mPath,absolutPath, mModeifeddTime,
                isFile, isDir, false, filesize, mDate);
    }

}
