/*
 * Looks up FolderLockActivity's three step panels in a view tree and assigns them to its fields;
 * unbind nulls those fields, and a second unbind throws.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FolderLockActivity_ViewBinding implements Unbinder {
  public FolderLockActivity target;

  @UiThread
  public FolderLockActivity_ViewBinding(FolderLockActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FolderLockActivity_ViewBinding(FolderLockActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails when a view is missing or of another type; the quoted string
    // names the field in that error.
    target.mLLPwd = Utils.findRequiredViewAsType(source, R.id.mLLPwd, "field 'mLLPwd'", LinearLayout.class);
    target.mLLHint = Utils.findRequiredViewAsType(source, R.id.mLLHint, "field 'mLLHint'", LinearLayout.class);
    target.mLLSec = Utils.findRequiredViewAsType(source, R.id.mLLSec, "field 'mLLSec'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderLockActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeat call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLPwd = null;
    target.mLLHint = null;
    target.mLLSec = null;
  }
}
