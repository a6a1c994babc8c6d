/*
 * Builds and creates directories for locked folders, either under a private app directory or under
 * a hidden directory on external storage. The getters that create directories call mkdirs only
 * when a directory is missing and ignore whether it succeeded; getStorageDir only builds the File.
 * parentPath trims a path to its parent without touching the file system.
 */
package app.locker;

import android.content.Context;
import android.os.Environment;

import app.util.StringHelper;

import java.io.File;

public class FolderStorage {

    /**
     * External storage root, then the separator and a hidden directory name, computed once when
     * the class loads.
     */
    public static final String baseDirPath = StringHelper.appendAll(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, ".Dont_Delete_FolderLocker");

    static {
        String baseDirExternalPath = Environment.getExternalStorageDirectory() + File.separator + "Unlocked Folder";
    }

    // private app-storage
    public static File getRawDataDir(Context context) {
        // getDir already creates this app-private directory if needed, so the exists check below
        // is only a fallback.
        File mainFolder = context.getDir("RawData", Context.MODE_PRIVATE);
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }
        File fileWithinMyDir = new File(String.valueOf(mainFolder), ".Dont_Delete_FolderLocker");
        if (!fileWithinMyDir.exists()) {
            fileWithinMyDir.mkdirs();
        }
        return fileWithinMyDir;
    }

    public static File getFolderDir(Context context, String folderName){
        File mainFolder = context.getDir("RawData", Context.MODE_PRIVATE);
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }
        File parentFolder = new File(String.valueOf(mainFolder), ".Dont_Delete_FolderLocker");
        if (!parentFolder.exists()) {
            parentFolder.mkdirs();
        }
        String fname = folderName;
        // folderName becomes a child of the hidden directory; a name containing separators makes
        // mkdirs create nested directories.
        File fileWithinMyDir = new File(parentFolder, fname);
        if (!fileWithinMyDir.exists()) {
            fileWithinMyDir.mkdirs();
        }
        String parentInfo = "parentFolder=== " + parentFolder;
        parentFolder.exists();
        String childInfo = "fileWithinMyDir=== " + fileWithinMyDir;
        fileWithinMyDir.exists();
        return fileWithinMyDir;
    }


    public static File getStorageDir(){
        // Only builds the File; callers that need the directory to exist use getSubDir.
        return new File(baseDirPath);
    }

    public static String parentPath(String entrypath) {
        if (entrypath.trim().isEmpty()) {
            return "";
        }
        // Cuts at the last slash, e.g. "/a/b/c.txt" gives "/a/b"; input with no slash makes
        // lastIndexOf return -1 and substring throw.
        return entrypath.substring(0, entrypath.lastIndexOf("/"));
    }

    public static File getSubDir(String folderName){

        File parentFolder = getStorageDir();

        if (!parentFolder.exists()) {
            parentFolder.mkdirs();
        }

        File subFolder = new File(parentFolder, folderName);
        if (!subFolder.exists()) {
            subFolder.mkdirs();
        }

        return subFolder;
    }

    public static File getExternalSubDir(String folderName){

        // Children here sit directly under the external storage root, not under the hidden
        // directory.
        File parentFolder = Environment.getExternalStorageDirectory();

        if (!parentFolder.exists()) {
            parentFolder.mkdirs();
        }

        File subFolder = new File(parentFolder, folderName);
        if (!subFolder.exists()) {
            subFolder.mkdirs();
        }

        return subFolder;
    }
}
