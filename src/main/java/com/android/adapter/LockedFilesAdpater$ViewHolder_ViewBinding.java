/*
 * Wires the four views of a locked-file row into a LockedFilesAdpater.ViewHolder and releases them
 * again. The constructor looks up each view by id in the row and requires it to exist with the
 * stated type. unbind sets target to null before clearing the fields, so a second unbind throws.
 */
package com.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.autolayout.AutoLinearLayout;
import com.android.foldersecurelocker.R;

public class LockedFilesAdpater$ViewHolder_ViewBinding implements Unbinder {

    public LockedFilesAdpater.ViewHolder target;

    public LockedFilesAdpater$ViewHolder_ViewBinding(LockedFilesAdpater.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another type, and the quoted
        // field name goes into that error message.
        target.mIVIcon = Utils.findRequiredViewAsType(source, R.id.iv_picture,
                "field 'mIVIcon'", ImageView.class);
        target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon,
                "field 'iv_video_icon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName,
                "field 'mTvName'", TextView.class);
        target.mLLMain = Utils.findRequiredViewAsType(source, R.id.mLLMain,
                "field 'mLLMain'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        LockedFilesAdpater.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIVIcon = null;
        target.iv_video_icon = null;
        target.mTvName = null;
        target.mLLMain = null;
    }
}
