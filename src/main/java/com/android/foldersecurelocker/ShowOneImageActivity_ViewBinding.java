package com.android.foldersecurelocker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;

import d.c.c_2;

/**
 * Binds the back icon, with a debounced click to onViewClicked, and the main image view, which has
 * no listener.
 */
public class ShowOneImageActivity_ViewBinding implements Unbinder {
    public ShowOneImageActivity target;
    public View backView;


    public ShowOneImageActivity_ViewBinding(ShowOneImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowOneImageActivity_ViewBinding(final ShowOneImageActivity target, View source) {

        this.target = target;
        View back = c_2.b(source, R.id.mIVBack, "field 'mIVBack' and method 'onViewClicked'");
        target.mIVBack = c_2.a(back, R.id.mIVBack, "field 'mIVBack'", ImageView.class);
        // Kept so unbind() can remove the click listener.
        backView = back;
        back.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIVMain = c_2.c(source, R.id.mIVMain, "field 'mIVMain'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowOneImageActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind() throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIVBack = null;
            target.mIVMain = null;
            this.backView.setOnClickListener(null);
            this.backView = null;

        }
    }
}
