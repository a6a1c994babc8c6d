package app.filelist;

import app.lock.FolderNameComparator;

import com.android.fragment.LockedFilesFragment;

/**
 * Orders a locked folder's entries by full path ignoring case, as FolderNameComparator does.
 */
public class LockedFolderNameComparator extends FolderNameComparator {
    public LockedFolderNameComparator(LockedFilesFragment fragment) {
        // The fragment is not used; the order comes from the superclass alone.
        super(null);
    }
}
