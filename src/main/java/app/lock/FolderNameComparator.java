/*
 * Orders FileItem objects by their path text, ignoring case, exactly as the file comparator does;
 * moveFiles uses it for subfolders.
 */
package app.lock;

import app.unlock.model.FileItem;

import java.util.Comparator;

public class FolderNameComparator implements Comparator {
    public FolderNameComparator(FolderUnlockTask folderUnlockTask) {
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        FileItem item1 = (FileItem) obj1;
        FileItem item2 = (FileItem) obj2;

        return item1.path.compareToIgnoreCase(item2.path);
    }
}
