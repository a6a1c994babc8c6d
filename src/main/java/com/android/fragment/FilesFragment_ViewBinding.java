/*
 * Wires a FilesFragment to its layout: the constructor looks up nine views into the fragment's
 * fields and gives four controls one shared click handler, and unbind undoes both. The two steps
 * must run in that order, and unbind may run only once, since a second call finds the target
 * already cleared and throws.
 */
package com.android.fragment;

import android.view.View;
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

/**
 * Binds the annotated fields to views in the fragment layout and routes the clicks on the back,
 * close, select-all and lock controls to onViewClicked.
 */
public class FilesFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    public FilesFragment target;
    /**
     * Kept so unbind can detach the listeners, because each one holds the fragment through the
     * captured target.
     */
    public View[] clickViews;

    public FilesFragment_ViewBinding(final FilesFragment target, View source) {
        this.target = target;
        // Each required lookup fails at bind time, with the quoted field name in its message, if
        // the layout lacks the id or the view has another type.
        target.mLLNoFolder = Utils.findRequiredViewAsType(source, R.id.mLLNoFolder, "field 'mLLNoFolder'", LinearLayout.class);
        target.mRecyclerViewPath = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPath, "field 'mRecyclerViewPath'", RecyclerView.class);
        target.mRecyclerViewFiles = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFiles, "field 'mRecyclerViewFiles'", DragSelectRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLLSelectFile = Utils.findRequiredViewAsType(source, R.id.mLLSelectFile, "field 'mLLSelectFile'", LinearLayout.class);
        target.mTXTSelectFile = Utils.findRequiredViewAsType(source, R.id.mTXTSelectFile, "field 'mTXTSelectFile'", TextView.class);
        target.mRLShowFiles = Utils.findRequiredViewAsType(source, R.id.mRLShowFiles, "field 'mRLShowFiles'", RelativeLayout.class);
        target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.mBtnAction, "field 'mBtnAction'", MaterialButton.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mToolbarTitle, "field 'mToolbarTitle'", TextView.class);
        // mBtnAction is both a bound field and a click view, so it is looked up twice. All four
        // ids lead to the one onViewClicked, which has to tell them apart by the view it receives.
        int[] ids = {R.id.mIVBack, R.id.mIVClose, R.id.mIVSelectAll, R.id.mBtnAction};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // The debouncing listener ignores further clicks until its re-enable, posted to the
            // main thread, has run, so a quick double tap reaches onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        FilesFragment target = this.target;
        // The target is read into a local and cleared first, so a repeated unbind throws here
        // before it reaches the already nulled clickViews.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLNoFolder = null;
        target.mRecyclerViewPath = null;
        target.mRecyclerViewFiles = null;
        target.mSwipeRefreshLayout = null;
        target.mLLSelectFile = null;
        target.mTXTSelectFile = null;
        target.mRLShowFiles = null;
        target.mBtnAction = null;
        target.mToolbarTitle = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
