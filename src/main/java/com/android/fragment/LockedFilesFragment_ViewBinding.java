/*
 * Binds the fragment's views from its inflated layout, wires the back icon, and undoes both on
 * unbind. The constructor looks up each required view by id and assigns it to the matching
 * fragment field, so a missing or wrongly typed view fails at bind time. A click on the back icon
 * goes through a debouncing listener to goBack. unbind can run only once, since a second call
 * finds the target already cleared and throws.
 */
package com.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dragselectrecyclerview.DragSelectRecyclerView;
import com.android.foldersecurelocker.R;
import com.google.android.material.button.MaterialButton;

public class LockedFilesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as the sign that bindings are
     * already cleared.
     */
    public LockedFilesFragment target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    public View backView;

    public LockedFilesFragment_ViewBinding(final LockedFilesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is absent or of another type; the text names
        // the field in that error.
        target.mLLNoFolder = Utils.findRequiredViewAsType(source, R.id.mLLNoFolder, "field 'mLLNoFolder'", LinearLayout.class);
        target.mRecyclerViewPath = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPath, "field 'mRecyclerViewPath'", RecyclerView.class);
        target.mRecyclerViewFiles = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFiles, "field 'mRecyclerViewFiles'", DragSelectRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLLTopBar = Utils.findRequiredViewAsType(source, R.id.mLLTopBar, "field 'mLLTopBar'", LinearLayout.class);
        target.mLLSelectFile = Utils.findRequiredViewAsType(source, R.id.mLLSelectFile, "field 'mLLSelectFile'", LinearLayout.class);
        target.mIVClose = Utils.findRequiredViewAsType(source, R.id.mIVClose, "field 'mIVClose'", ImageView.class);
        target.mTXTSelectFile = Utils.findRequiredViewAsType(source, R.id.mTXTSelectFile, "field 'mTXTSelectFile'", TextView.class);
        target.mIVSelectAll = Utils.findRequiredViewAsType(source, R.id.mIVSelectAll, "field 'mIVSelectAll'", ImageView.class);
        target.mLLOption = Utils.findRequiredViewAsType(source, R.id.mLLOption, "field 'mLLOption'", LinearLayout.class);
        target.mRLShowFiles = Utils.findRequiredViewAsType(source, R.id.mRLShowFiles, "field 'mRLShowFiles'", RelativeLayout.class);
        target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.mBtnAction, "field 'mBtnAction'", MaterialButton.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mToolbarTitle, "field 'mToolbarTitle'", TextView.class);
        // The back icon gets no field in the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.mIVBack, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (clickedView.getId() == R.id.mIVBack) {
                    target.goBack();
                }
            }
        });
    }

    @Override
    public void unbind() {
        LockedFilesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        // Nulling the fields lets the fragment drop its references to views of a destroyed layout.
        target.mLLNoFolder = null;
        target.mRecyclerViewPath = null;
        target.mRecyclerViewFiles = null;
        target.mSwipeRefreshLayout = null;
        target.mLLTopBar = null;
        target.mLLSelectFile = null;
        target.mIVClose = null;
        target.mTXTSelectFile = null;
        target.mIVSelectAll = null;
        target.mLLOption = null;
        target.mRLShowFiles = null;
        target.mBtnAction = null;
        target.mToolbarTitle = null;

        // The listener is removed before the view reference is dropped, so the icon no longer
        // calls into the fragment.
        backView.setOnClickListener(null);
        backView = null;
    }
}
