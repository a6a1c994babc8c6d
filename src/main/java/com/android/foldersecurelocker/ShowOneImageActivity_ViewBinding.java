/*
 * Connects ShowOneImageActivity to its layout. It finds the back icon and the main image under a
 * root view, stores them in the activity, and sends back-icon clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener once; calling it again throws
 * IllegalStateException.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class ShowOneImageActivity_ViewBinding implements Unbinder {
    public ShowOneImageActivity target;
    /**
     * Kept so unbind can detach the click listener after the target's fields are nulled.
     */
    public View backView;


    public ShowOneImageActivity_ViewBinding(ShowOneImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowOneImageActivity_ViewBinding(final ShowOneImageActivity target, View source) {

        this.target = target;
        View back = Utils.findRequiredView(source, R.id.mIVBack, "field 'mIVBack' and method 'onViewClicked'");
        target.mIVBack = Utils.castView(back, R.id.mIVBack, "field 'mIVBack'", ImageView.class);
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mIVMain gets no listener; it is only found and cast.
        target.mIVMain = Utils.findRequiredViewAsType(source, R.id.mIVMain, "field 'mIVMain'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowOneImageActivity target = this.target;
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
