/*
 * Shows the contents of a locked folder as a three-column grid, with a horizontal strip of
 * breadcrumbs for the folders opened so far. initView maps the folder's old external-storage path
 * onto the app's raw-data directory to get rootPath. After a half-second delay it builds the
 * adapters and loads the root. loadFiles refills the shared fileItems list with directories first,
 * then files, and either pushes the path onto pathStack and the breadcrumb adapter or pops the
 * last entry, so the two stay in step. The back control calls goBack, which closes the activity at
 * the root and otherwise steps up one level through navigateUp; an OK result from the single-image
 * screen resets everything to the root.
 */
package com.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.android.adapter.LockedFilesAdpater;
import com.android.adapter.PathAdpater;
import com.android.dragselectrecyclerview.DragSelectRecyclerView;
import com.android.foldersecurelocker.R;
import com.android.foldersecurelocker.ShowOneImageActivity;
import com.google.android.material.button.MaterialButton;

import app.base.BaseFragment;
import app.filelist.LockedFileNameComparator;
import app.filelist.LockedFolderNameComparator;
import app.filelist.LockedPathListener;
import app.locker.FolderStorage;
import app.locker.ViewUtils;
import app.unlock.model.FileItem;
import app.unlock.model.FolderInfo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The files adapter is given this fragment as its selection listener when the delayed setup in
 * initView runs.
 */
public class LockedFilesFragment extends BaseFragment implements LockedFilesAdpater.SelectionListener {

    @BindView(R.id.mLLNoFolder)
    public LinearLayout mLLNoFolder;
    @BindView(R.id.mRecyclerViewPath)
    public RecyclerView mRecyclerViewPath;
    @BindView(R.id.mRecyclerViewFiles)
    public DragSelectRecyclerView mRecyclerViewFiles;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mLLTopBar)
    public LinearLayout mLLTopBar;
    @BindView(R.id.mLLSelectFile)
    public LinearLayout mLLSelectFile;
    @BindView(R.id.mIVClose)
    public ImageView mIVClose;
    @BindView(R.id.mTXTSelectFile)
    public TextView mTXTSelectFile;
    @BindView(R.id.mIVSelectAll)
    public ImageView mIVSelectAll;
    @BindView(R.id.mLLOption)
    public LinearLayout mLLOption;
    @BindView(R.id.mRLShowFiles)
    public RelativeLayout mRLShowFiles;
    @BindView(R.id.mBtnAction)
    public MaterialButton mBtnAction;
    @BindView(R.id.mToolbarTitle)
    public TextView mToolbarTitle;
    public FullCustomAdsDailog fullCustomAdsDialog;
    /**
     * Set in initView and cleared in onDestroy, so it is null before the view is built and after
     * the fragment is destroyed.
     */
    public static LockedFilesFragment instance;
    /**
     * The image path that openImage sends to the viewer; it has to be set before that call.
     */
    public File selectedFile;

    /**
     * The same list object the files adapter displays; loadFiles clears and refills it in place,
     * so the adapter sees the new contents after notifyDataSetChanged.
     */
    public ArrayList<FileItem> fileItems;
    public FolderInfo folder;

    /**
     * Static, so it is shared by every instance; onDestroy empties it for all of them.
     */
    public static ArrayList<FileItem> cachedFiles = new ArrayList<>();
    public LockedFilesAdpater filesAdapter;
    public PathAdpater pathAdapter;

    /**
     * Stays empty unless the folder's old path lies under external storage, and an empty value
     * leaves all list setup in initView skipped.
     */
    public String rootPath = "";
    /**
     * In this class only navigateUp and onActivityResult assign it; loadFiles does not.
     */
    public String currentPath;
    /**
     * Absolute paths of the opened folders, root first, one per breadcrumb in pathAdapter; null
     * until the delayed setup in initView runs.
     */
    public List<String> pathStack;

    @SuppressLint("ValidFragment")
    public LockedFilesFragment(String path, FolderInfo folderInfo) {
        this.fileItems = new ArrayList<>();
        this.folder = folderInfo;
    }

    /** Used by the system when it recreates the screen; the screen then adds a fragment with its folder. */
    public LockedFilesFragment() {
        this(null, null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_files;
    }

    @Override
    public View initView(View view) {
        instance = this;
        mToolbarTitle.setText(getResources().getString(R.string.locked_folder));
        if (folder != null) {
            String oldPath = folder.oldPath;
            // Example: with external storage at /storage/emulated/0 and oldPath
            // /storage/emulated/0/Photos, rootPath becomes the raw-data directory's path followed
            // by /Photos.
            String original = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Only folders from external storage are mapped to the app's storage directory
            if (oldPath.contains(original))
                rootPath = oldPath.replace(original, FolderStorage.getRawDataDir(getContext()).getAbsolutePath());
        }
        // With no root, the refresh listener, adapters and pathStack all stay unset.
        if (!ViewUtils.isNullOrEmptyText(rootPath)) {
            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
            pathAdapter = new PathAdpater(getContext(), new ArrayList<>());
            mRecyclerViewPath.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mRecyclerViewPath.setAdapter(pathAdapter);
            // The spinner keeps showing until loadFiles turns it off.
            mSwipeRefreshLayout.setRefreshing(true);
            // The check inside the delayed task skips setup if the fragment has been detached
            // during the 500 ms wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && getContext() != null) {
                        pathStack = new ArrayList<>();
                        mRecyclerViewFiles.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        filesAdapter = new LockedFilesAdpater(getContext(), fileItems, LockedFilesFragment.this);
                        mRecyclerViewFiles.setAdapter(filesAdapter);
                        // isBack false pushes rootPath as the first breadcrumb.
                        loadFiles(rootPath, false);
                        pathAdapter.setClickListener(new LockedPathListener(LockedFilesFragment.this));
                    }
                }
            }, 500);
        }
        return view;
    }

    public void goBack() {
        // With one crumb or fewer the activity closes; with more, or while pathStack is still
        // null, navigateUp runs, and navigateUp does nothing on null.
        if (pathStack != null && pathStack.size() <= 1) {
            getActivity().finish();
        } else
            navigateUp();
    }

    /**
     * Returns true only when at most one crumb remains; every other case, including a successful
     * step up, returns false.
     */
    public boolean navigateUp() {
        if (pathStack != null) {
            if (pathStack.size() <= 1) {
                return true;
            } else {
                // A pending selection is cleared first, so one back press drops the selection and
                // only a later one changes folder.
                if (filesAdapter.getSelectedFilesCount() == 0) {
                    // While currentPath is null no step up happens.
                    if (currentPath != null) {
                        try {
                            // Example: currentPath /a/b/c gives parent /a/b.
                            int lastIndexOfSlash = currentPath.lastIndexOf("/");
                            String parent = currentPath.substring(0, lastIndexOfSlash);
                            // At the root nothing is reloaded, however many entries pathStack
                            // holds.
                            if (currentPath.equalsIgnoreCase(rootPath)) {
                                return false;
                            }
                            fileItems.clear();
                            // isBack true pops the top crumb instead of pushing parent.
                            loadFiles(parent, true);
                            currentPath = parent;
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    filesAdapter.clearSelection();
                }
            }
        }
        return false;
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        // Pull-to-refresh only redraws the current list; it does not read the folder again.
        @Override
        public void onRefresh() {
            if (filesAdapter != null) {
                filesAdapter.notifyDataSetChanged();
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * pathStack and pathAdapter must exist first; otherwise the breadcrumb update throws and is
     * only logged, after the list has already been shown.
     */
    public final void loadFiles(String path, boolean isBack) {
        fileItems.clear();
        ArrayList<FileItem> fileItems = this.fileItems;
        List<FileItem> dirList = new ArrayList<>();
        List<FileItem> fileList = new ArrayList<>();
        List<FileItem> fileItemList = new ArrayList<>();
        try {
            File dir = new File(path);
            // A path that is a plain file shows just that one file.
            if (dir.isFile()) {
                fileList.add(createFileItem(dir));
            } else {
                File[] files = dir.listFiles();
                // listFiles returns null for a missing or unreadable folder, which leaves the list
                // empty.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (!files[i].isHidden()) {
                            if (createFileItem(files[i]).isDirectory) {
                                dirList.add(createFileItem(files[i]));
                            } else {
                                fileList.add(createFileItem(files[i]));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(dirList, new LockedFileNameComparator(this));
        Collections.sort(fileList, new LockedFolderNameComparator(this));
        // The combined list puts every folder before every file.
        fileItemList.addAll(dirList);
        fileItemList.addAll(fileList);
        fileItems.addAll(fileItemList);
        try {
            // An empty result shows the empty-folder view in place of the grid.
            if (fileItems.size() == 0) {
                mLLNoFolder.setVisibility(View.VISIBLE);
                mRLShowFiles.setVisibility(View.GONE);
            } else {
                mLLNoFolder.setVisibility(View.GONE);
                mRLShowFiles.setVisibility(View.VISIBLE);
            }
            if (filesAdapter != null)
                filesAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setRefreshing(false);
            // Going back pops the last crumb from both the adapter and the stack; otherwise the
            // absolute path is pushed onto both.
            if (isBack) {
                pathAdapter.removePath(pathStack.get(pathStack.size() - 1));
                pathStack.remove(pathStack.size() - 1);
            } else {
                pathStack.add(new File(path).getAbsolutePath());
                pathAdapter.addPath(new File(path).getAbsolutePath());
                pathAdapter.notifyDataSetChanged();
            }
            // Scrolls the strip so the newest crumb is visible.
            mRecyclerViewPath.scrollToPosition(pathStack.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FileItem createFileItem(final File file) {
        // The date is formatted and parsed back, which drops the time of day, so two files changed
        // on the same day get equal dates at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
        String fileName = file.getName();
        String filePath = file.getPath();
        String last_modified = sdf.format(file.lastModified());
        Date date = null;
        try {
            date = sdf.parse(last_modified);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        file.isHidden();
        long folderLength = 0;
        // For a folder that cannot be listed, listFiles gives null, the loop throws, and the catch
        // leaves the size at zero.
        try {
            if (file.isDirectory()) {
                // Sum of the sizes of the direct child files only
                for (File f : file.listFiles()) {
                    if (f.isFile()) {
                        folderLength += f.length();
                    } else {
                        folderLength += 0;
                    }
                }
            } else if (file.isFile()) {
                folderLength += file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FileItem(fileName, filePath, file.getAbsolutePath(), last_modified, isFile, isDirectory, false, folderLength, date);
    }

    public final void openImage() {
        // Uses request code 22, which onActivityResult checks for.
        try {
            Intent photoPreviewIntent = new Intent(getContext(), ShowOneImageActivity.class);
            photoPreviewIntent.putExtra("imagePath", selectedFile.getAbsolutePath());
            startActivityForResult(photoPreviewIntent, 22);
        } catch (Exception e) {
            // A null selectedFile or a failed start ends here with a snackbar.
            e.printStackTrace();
            ViewUtils.showSnackbar(mToolbarTitle, "Can't open this image!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the image viewer resets navigation; a cancelled viewer leaves the
        // current folder as it is.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            // Back at the root: the crumbs are dropped and the root is pushed as the only one.
            pathStack.clear();
            pathAdapter.paths.clear();
            currentPath = rootPath;
            loadFiles(rootPath, false);
        }
    }


    @Override
    public void onDestroy() {
        // Clearing the static field and the shared cache keeps them from holding data from a
        // destroyed fragment.
        super.onDestroy();
        instance = null;
        cachedFiles.clear();
    }
}
