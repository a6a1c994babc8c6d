/*
 * Wires a PathAdpater.ViewHolder's three fields to views found by id in the row view, and sets
 * them back to null on unbind. Each lookup fails if the view is missing or has the wrong type.
 */
package com.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.foldersecurelocker.R;

import butterknife.internal.Utils;

public class PathAdpater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null means the bindings were already cleared.
   */
  public PathAdpater.ViewHolder holder;

  public PathAdpater$ViewHolder_ViewBinding(PathAdpater.ViewHolder holder, View view) {
    this.holder = holder;
    holder.mTXTName = Utils.findRequiredViewAsType(view, R.id.mTXTName, "field 'mTXTName'", TextView.class);
    holder.mIvArrow = Utils.findRequiredViewAsType(view, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
    holder.mPathLayout = Utils.findRequiredViewAsType(view, R.id.mPathLayout, "field 'mPathLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets holder to null.
    PathAdpater.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTXTName = null;
    holder.mIvArrow = null;
    holder.mPathLayout = null;
  }
}
