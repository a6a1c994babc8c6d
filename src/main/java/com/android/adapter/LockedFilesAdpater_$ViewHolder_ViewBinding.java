/*
 * Binding for the abstract holder. The constructor stores the target and requires the iv_picture
 * ImageView in the source, then throws NullPointerException, so construction never completes.
 * unbind throws IllegalStateException on every call.
 */
package com.android.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.foldersecurelocker.R;

public class LockedFilesAdpater_$ViewHolder_ViewBinding implements Unbinder {
    public LockedFilesAdpater_$ViewHolder target;

    public LockedFilesAdpater_$ViewHolder_ViewBinding(LockedFilesAdpater_$ViewHolder target, View source) {
        this.target = target;
        Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIVIcon'", ImageView.class);
        // the holder has no icon field to receive the view
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
