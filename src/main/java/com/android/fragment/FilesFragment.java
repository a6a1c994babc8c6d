/*
 * Lists a folder on external storage by reading it with File.listFiles. Folders come first and
 * files after, each group sorted by the name comparators, and hidden entries are left out.
 * pathStack and pathAdapter grow together as the user goes down and shrink together in goBack and
 * onPathClick. Every reload clears the selection. The lock button copies the selected folders into
 * the static selectedItems and opens FolderLockActivity. Only a message with what equal to 3000 on
 * handler finishes the host activity.
 */
package com.android.fragment;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.lock.FileNameComparator;
import app.lock.FolderNameComparator;
import app.locker.ViewUtils;
import app.unlock.model.FileItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.adapter.FilesAdpater;
import com.android.adapter.PathAdpater;
import com.android.dragselectrecyclerview.DragSelectRecyclerView;
import com.android.foldersecurelocker.FolderLockActivity;
import com.android.foldersecurelocker.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Browses external storage from its root, folders first, with a breadcrumb path bar, and lets the
 * user select folders to lock. The lock button hands the selected folders to FolderLockActivity
 * in selectedItems; FolderLockTask's end, message 3000 on handler, closes the selection screen.
 */
public class FilesFragment extends BaseFragment implements FilesAdpater.SelectionCallback, PathAdpater.OnPathClickListener {
    @BindView(R.id.mLLNoFolder)
    public LinearLayout mLLNoFolder;
    @BindView(R.id.mRecyclerViewPath)
    public RecyclerView mRecyclerViewPath;
    @BindView(R.id.mRecyclerViewFiles)
    public DragSelectRecyclerView mRecyclerViewFiles;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mLLSelectFile)
    public LinearLayout mLLSelectFile;
    @BindView(R.id.mTXTSelectFile)
    public TextView mTXTSelectFile;
    @BindView(R.id.mRLShowFiles)
    public RelativeLayout mRLShowFiles;
    @BindView(R.id.mBtnAction)
    public MaterialButton mBtnAction;
    @BindView(R.id.mToolbarTitle)
    public TextView mToolbarTitle;

    /**
     * Points to the latest created fragment; onDestroy clears it only if it still points to this
     * one.
     */
    public static FilesFragment instance;
    /**
     * Static so that FolderLockActivity can read the folders after this screen starts it; it is
     * refilled on every press of the lock button.
     */
    public static ArrayList<FileItem> selectedItems = new ArrayList<>();
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    public FilesAdpater filesAdapter;
    public PathAdpater pathAdapter;
    /**
     * Holds the absolute paths from the root down to the folder shown, in the same order as the
     * crumbs in pathAdapter.
     */
    public List<String> pathStack = new ArrayList<>();
    public String currentPath;
    public boolean isSelectionMode = false;
    /**
     * getActivity is checked because the message can arrive after the fragment has left its
     * activity. Every message counts as handled, including ones with other codes.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 3000 && getActivity() != null) {
            getActivity().finish();
        }
        return true;
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_files;
    }

    @Override
    public View initView(View view) {
        instance = this;
        mToolbarTitle.setText("Select Folders");
        pathAdapter = new PathAdpater(getContext(), new ArrayList<>());
        pathAdapter.setClickListener(this);
        mRecyclerViewPath.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerViewPath.setAdapter(pathAdapter);
        filesAdapter = new FilesAdpater(getContext(), fileItems, this);
        mRecyclerViewFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewFiles.setAdapter(filesAdapter);
        // A pull to refresh redraws the rows from fileItems as they stand and stops the spinner,
        // without reading the folder again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            filesAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setRefreshing(false);
        });
        // The storage root is the first crumb, so pathStack always has at least one entry after
        // the view is set up.
        loadFiles(currentPath = Environment.getExternalStorageDirectory().getAbsolutePath(), false);
        return view;
    }

    /**
     * Lists the folder, hidden entries left out. isBack pops the last crumb, otherwise the folder's
     * crumb is pushed.
     */
    public void loadFiles(String path, boolean isBack) {
        List<FileItem> folders = new ArrayList<>();
        List<FileItem> files = new ArrayList<>();
        // listFiles gives null for an unreadable path or one that is not a folder, and that is
        // treated as an empty folder.
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.isHidden()) {
                    (child.isDirectory() ? folders : files).add(createFileItem(child));
                }
            }
        }
        Collections.sort(folders, new FolderNameComparator(null));
        Collections.sort(files, new FileNameComparator(null));
        fileItems.clear();
        fileItems.addAll(folders);
        fileItems.addAll(files);
        // Moving to another folder always drops any selection made in the previous one.
        clearSelection();
        // An empty folder shows the no-folder message in place of the list.
        mLLNoFolder.setVisibility(fileItems.isEmpty() ? View.VISIBLE : View.GONE);
        mRLShowFiles.setVisibility(fileItems.isEmpty() ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        if (isBack) {
            // isBack requires a non-empty pathStack, otherwise remove(-1) throws. Example: with
            // [/storage, /storage/A, /storage/A/B], going back loads /storage/A and pops
            // /storage/A/B, which leaves /storage/A as the last crumb.
            pathAdapter.removePath(pathStack.remove(pathStack.size() - 1));
        } else {
            pathStack.add(path);
            pathAdapter.addPath(path);
            pathAdapter.notifyDataSetChanged();
        }
        // Keeps the crumb of the folder shown in view when the path is longer than the bar.
        mRecyclerViewPath.scrollToPosition(pathStack.size() - 1);
    }

    public FileItem createFileItem(File file) {
        return new FileItem(file.getName(), file.getPath(), file.getAbsolutePath(), null, file.isFile(),
                file.isDirectory(), file.isHidden(), file.length(), null);
    }

    /** Selection first, then one folder up; at the root back closes the screen. */
    public void goBack() {
        // In selection mode, back only ends the selection and stays in the same folder.
        if (isSelectionMode) {
            clearSelection();
        } else if (pathStack.size() <= 1) {
            // With only the root crumb left, back closes the host activity.
            getActivity().finish();
        } else {
            loadFiles(currentPath = pathStack.get(pathStack.size() - 2), true);
        }
    }

    @Override
    public void onPathClick(int position) {
        // A null result leaves both the listing and currentPath as they were.
        String path = PathAdpater.popAbove(pathStack, pathAdapter, position);
        if (path != null) {
            loadFiles(currentPath = path, true);
        }
    }

    public void updateSelection(int count) {
        // Example: a count of 3 shows "3 Selected", and the lock button appears only while the
        // count is above zero.
        mLLSelectFile.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
        mTXTSelectFile.setText(count + " Selected");
        mBtnAction.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void clearSelection() {
        isSelectionMode = false;
        // The adapter's own mode flag is kept in step with isSelectionMode, so its rows stop
        // drawing selection controls.
        filesAdapter.selectionMode = false;
        filesAdapter.clearSelection();
        filesAdapter.notifyDataSetChanged();
        updateSelection(0);
    }

    @OnClick({R.id.mIVBack, R.id.mIVClose, R.id.mIVSelectAll, R.id.mBtnAction})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mIVBack) {
            goBack();
        } else if (id == R.id.mIVClose) {
            clearSelection();
        } else if (id == R.id.mIVSelectAll) {
            // Selects every folder in the current listing but no plain files, since only folders
            // can be locked.
            isSelectionMode = true;
            filesAdapter.selectionMode = true;
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i).isDirectory) {
                    filesAdapter.setSelected(i, true);
                }
            }
            filesAdapter.notifyDataSetChanged();
        } else if (id == R.id.mBtnAction) {
            selectedItems.clear();
            // Plain files in the adapter's selection are dropped here, so a selection made only of
            // files shows the snackbar.
            for (File file : filesAdapter.selectedFiles) {
                if (file.isDirectory()) {
                    selectedItems.add(createFileItem(file));
                }
            }
            if (selectedItems.isEmpty()) {
                ViewUtils.showSnackbar(view, "Select Folder to Lock");
            } else {
                startActivity(new Intent(getContext(), FolderLockActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer fragment's instance from being cleared when an older one is
        // destroyed later.
        if (instance == this) {
            instance = null;
        }
    }
}
