package app.filelist;

import app.lock.FileNameComparator;

import com.android.fragment.LockedFilesFragment;

/**
 * Orders a locked folder's entries by full path ignoring case, as FileNameComparator does.
 */
public class LockedFileNameComparator extends FileNameComparator {
    public LockedFileNameComparator(LockedFilesFragment fragment) {
        // The fragment is not used; the order comes from the superclass alone.
        super(null);
    }
}
