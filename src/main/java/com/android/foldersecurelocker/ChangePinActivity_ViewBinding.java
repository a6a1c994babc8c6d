/*
 * Connects ChangePinActivity's annotated fields and click handler to views in its layout, and
 * disconnects them again. The constructor looks up seven views by id and routes clicks on the two
 * clickable views to onViewClicked. unbind reverses all of that and may be called only once.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePinActivity_ViewBinding implements Unbinder {
  public ChangePinActivity target;

  public View view7f0a00fa;

  public View view7f0a0114;

  public ChangePinActivity_ViewBinding(ChangePinActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so a layout lacking
    // one of these ids fails here rather than later.
    target.mETCurrentPW = Utils.findRequiredViewAsType(source, R.id.mETCurrentPW, "field 'mETCurrentPW'", TextInputEditText.class);
    target.mMainLL = Utils.findRequiredViewAsType(source, R.id.mMainLL, "field 'mMainLL'", LinearLayout.class);
    target.mTLCurrentPW = Utils.findRequiredViewAsType(source, R.id.mTLCurrentPW, "field 'mTLCurrentPW'", TextInputLayout.class);
    target.mETNewPW = Utils.findRequiredViewAsType(source, R.id.mETNewPW, "field 'mETNewPW'", TextInputEditText.class);
    target.mTLNewPW = Utils.findRequiredViewAsType(source, R.id.mTLNewPW, "field 'mTLNewPW'", TextInputLayout.class);
    target.mETRenterPW = Utils.findRequiredViewAsType(source, R.id.mETRenterPW, "field 'mETRenterPW'", TextInputEditText.class);
    target.mTLRenterPW = Utils.findRequiredViewAsType(source, R.id.mTLRenterPW, "field 'mTLRenterPW'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIVBack, "method 'onViewClicked'");
    // Kept in a field so unbind can remove the listener from this exact view.
    view7f0a00fa = view;
    // DebouncingOnClickListener ignores further clicks right after one, on top of the activity's own
    // rapid-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMBtnChange, "method 'onViewClicked'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the exception above.
    this.target = null;

    target.mETCurrentPW = null;
    target.mMainLL = null;
    target.mTLCurrentPW = null;
    target.mETNewPW = null;
    target.mTLNewPW = null;
    target.mETRenterPW = null;
    target.mTLRenterPW = null;

    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
