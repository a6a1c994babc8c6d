/*
 * Wires a row view's child views into the public fields of a FilesAdpater.ViewHolder and later
 * detaches them. The constructor stores the holder as target and fills each field by resource ID;
 * unbind nulls every field and the target, so it can succeed only once per binding.
 */
package com.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.foldersecurelocker.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import butterknife.internal.Utils;

public class FilesAdpater$ViewHolder_ViewBinding  implements Unbinder {
    public FilesAdpater$ViewHolder_ViewBinding(FilesAdpater.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws if the ID is missing from the row view or the view is not
        // of the given class; the quoted string names the field in that error.
        viewHolder.mIVIcon = Utils.findRequiredViewAsType(view, R.id.mIVIcon, "field 'mIVIcon'", ImageView.class);
        viewHolder.mTxtFileName = Utils.findRequiredViewAsType(view, R.id.mTxtFileName, "field 'mTxtFileName'", TextView.class);
        viewHolder.mTxtDetail = Utils.findRequiredViewAsType(view, R.id.mTxtDetail, "field 'mTxtDetail'", TextView.class);
        viewHolder.mCheckBox = Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", MaterialCheckBox.class);
        viewHolder.mLLMain = Utils.findRequiredViewAsType(view, R.id.mLLMain, "field 'mLLMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FilesAdpater.ViewHolder viewHolder = target;
        if (viewHolder != null) {
            target = null;
            viewHolder.mIVIcon = null;
            viewHolder.mTxtFileName = null;
            viewHolder.mTxtDetail = null;
            viewHolder.mCheckBox = null;
            viewHolder.mLLMain = null;
            return;
        }
        // A second unbind finds target already null and ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }

    public FilesAdpater.ViewHolder target;
}
