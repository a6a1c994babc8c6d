package app.filelist;

import com.android.adapter.PathAdpater;
import com.android.fragment.LockedFilesFragment;

/**
 * A tap on a crumb of a locked folder's path bar goes back up to that folder.
 */
public class LockedPathListener implements PathAdpater.OnPathClickListener {
    public final LockedFilesFragment fragment;

    public LockedPathListener(LockedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPathClick(int position) {
        String path = PathAdpater.popAbove(fragment.pathStack, fragment.pathAdapter, position);
        // On null nothing is reloaded and currentPath is kept. Otherwise the list reloads with
        // isBack true.
        if (path != null) {
            fragment.currentPath = path;
            fragment.loadFiles(path, true);
        }
    }
}
