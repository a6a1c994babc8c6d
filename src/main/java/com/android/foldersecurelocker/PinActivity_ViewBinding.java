/*
 * Connects PinActivity's view fields to the views in its layout and routes clicks on the forgot
 * link to onViewClicked; unbind undoes both. The one-argument constructor searches the activity's
 * whole window. Every lookup is required, so a missing or wrongly typed view fails during binding
 * rather than leaving a null field.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.view.IndicatorDots;
import com.android.view.PinLockView;

public class PinActivity_ViewBinding implements Unbinder {
  public PinActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * cleared.
   */
  public View mTvForgotView;

  public PinActivity_ViewBinding(PinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinActivity_ViewBinding(final PinActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicatorDots = Utils.findRequiredViewAsType(source, R.id.mIndicatorDots, "field 'mIndicatorDots'", IndicatorDots.class);
    target.mPinlockView = Utils.findRequiredViewAsType(source, R.id.mPinlockView, "field 'mPinlockView'", PinLockView.class);
    target.mTXTDetail = Utils.findRequiredViewAsType(source, R.id.mTXTDetail, "field 'mTXTDetail'", TextView.class);
    target.mTXTCreatePw = Utils.findRequiredViewAsType(source, R.id.mTXTCreatePw, "field 'mTXTCreatePw'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.mLogo, "field 'mLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvForgot, "field 'mTvForgot' and method 'onViewClicked'");
    target.mTvForgot = Utils.castView(view, R.id.mTvForgot, "field 'mTvForgot'", TextView.class);
    mTvForgotView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PinActivity target = this.target;
    // A second unbind fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorDots = null;
    target.mPinlockView = null;
    target.mTXTDetail = null;
    target.mTXTCreatePw = null;
    target.mLogo = null;
    target.mTvForgot = null;

    // The listener is removed through the stored view because mTvForgot was nulled just above.
    mTvForgotView.setOnClickListener(null);
    mTvForgotView = null;
  }
}
