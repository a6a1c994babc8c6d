/*
 * Holds the name, both paths and the type flags of one file system entry; the constructor keeps
 * only these five values and drops the modified text, hidden flag, size and date.
 */
package app.unlock.model;

import java.util.Date;

public class FileItem {
    public String absolutePath;
    public String path;
    public String name;
    public boolean isDirectory;
    public boolean isFile;

    public FileItem(String mFilename, String mpath, String absolutePath, String mModified,
                    boolean isFile, boolean isDir, boolean mIshidden, long mFilesize,
                    Date mDate) {
        this.path = mpath;
        this.absolutePath = absolutePath;
        this.isFile = isFile;
        this.isDirectory = isDir;
        this.name = mFilename;
    }
}
