package app.lock;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import app.locker.FolderDbHelper;
import app.locker.FolderStorage;
import app.unlock.model.FileItem;
import app.unlock.model.FolderInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Locks each given folder on a background thread: moves its files into the raw data directory
 * under the same path below external storage, removes the original and stores the folder's row
 * with the PIN, hint and security answer of folderInfo.
 */
public class FolderLockTask extends AsyncTask {
    public Context context;
    public ArrayList<FileItem> folders;
    public Handler handler;
    public FolderInfo folderInfo;
    public ProgressDialog progressDialog;
    public String storageRoot;
    public FolderDbHelper folderStore;

    public FolderLockTask(Context context, ArrayList<FileItem> folders, Handler handler, FolderInfo folderInfo) {
        this.context = context;
        // A copy, so later changes to the caller's list do not change what is locked.
        this.folders = new ArrayList<>(folders);
        this.handler = handler;
        this.folderInfo = folderInfo;
        this.storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.folderStore = new FolderDbHelper(context);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Locking Folder");
        progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        for (FileItem folder : folders) {
            // Only folders below the root are locked. The root itself is also skipped, since it
            // lacks the trailing slash. The part after the root and slash names the copy, e.g.
            // <root>/DCIM/Trip becomes DCIM/Trip inside the raw data directory.
            if (!folder.absolutePath.startsWith(storageRoot + "/")) {
                continue;
            }
            File original = new File(folder.absolutePath);
            File locked = new File(FolderStorage.getRawDataDir(context), folder.absolutePath.substring(storageRoot.length() + 1));
            // The original is removed and the row stored only once every file has its copy.
            if (copyFiles(original, locked)) {
                FolderUnlockTask.deleteRecursively(original);
                // The same folderInfo is filled in for every folder, so each row gets the same
                // PIN, hint and answer with this folder's name and path.
                folderInfo.name = folder.name;
                folderInfo.oldPath = folder.absolutePath;
                folderStore.insertFolder(folderInfo);
            }
        }
        return null;
    }

    /** Copies a file or a whole folder tree; returns whether every file was copied. */
    private static boolean copyFiles(File from, File to) {
        if (from.isDirectory()) {
            File[] children = from.listFiles();
            // A target folder that cannot be made, or a source that cannot be listed, fails the
            // copy, so the original is kept.
            if (!to.isDirectory() && !to.mkdirs() || children == null) {
                return false;
            }
            boolean copied = true;
            for (File child : children) {
                // &= still copies the remaining children after a failure, but one failure makes
                // the whole result false.
                copied &= copyFiles(child, new File(to, child.getName()));
            }
            return copied;
        }
        try (FileChannel in = new FileInputStream(from).getChannel();
             FileChannel out = new FileOutputStream(to).getChannel()) {
            long size = in.size();
            // transferTo may move fewer bytes than asked, so it loops until the whole size is
            // written. An empty file writes nothing and still counts as copied.
            for (long done = 0; done < size; ) {
                done += in.transferTo(done, size - done, out);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Checked and reset so the dialog is cancelled only once.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (handler != null) {
            Message message = Message.obtain();
            // Fixed code that the selection screen's handler uses to recognise that locking has
            // finished.
            message.what = 3000;
            handler.sendMessage(message);
        }
        super.onPostExecute(result);
    }
}
