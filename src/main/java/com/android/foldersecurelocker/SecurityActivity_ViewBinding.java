/*
 * Connects SecurityActivity's view fields to its layout and routes clicks on the snapshot link,
 * the main button and the back icon to the single onViewClicked(View), which tells them apart by
 * id. Every lookup is required, so a missing or wrongly typed view fails during binding instead of
 * leaving a null field. The three clickable views are also kept in this object so unbind can
 * detach their listeners after clearing the activity's fields. A second unbind throws instead of
 * repeating the work.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
  public SecurityActivity target;

  /**
   * Stored copy of the snapshot link, used only to remove its listener in unbind.
   */
  public View mTXTSsView;

  /**
   * Stored copy of the main button, used only to remove its listener in unbind.
   */
  public View mMBtnStartView;

  /**
   * The back icon has no field in the activity. This reference is the only one kept, so unbind can
   * still reach it.
   */
  public View backView;

  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Without a source view, lookups search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    target.lnrSnap = Utils.findRequiredViewAsType(source, R.id.lnr_snap, "field 'lnrSnap'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Looked up untyped first so the same view can fill mTXTSs and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.mTXTSs, "field 'mTXTSs' and method 'onViewClicked'");
    target.mTXTSs = Utils.castView(view, R.id.mTXTSs, "field 'mTXTSs'", TextView.class);
    mTXTSsView = view;
    // Passing the clicked view lets onViewClicked switch on its id. The debouncing listener drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTXTHead = Utils.findRequiredViewAsType(source, R.id.mTXTHead, "field 'mTXTHead'", TextView.class);
    target.MTXTitle = Utils.findRequiredViewAsType(source, R.id.MTXTitle, "field 'MTXTitle'", TextView.class);
    target.mTXTInfo = Utils.findRequiredViewAsType(source, R.id.mTXTInfo, "field 'mTXTInfo'", TextView.class);
    // Same pattern as the snapshot link: one lookup fills the field and receives the listener that
    // leads into the shared handler.
    view = Utils.findRequiredView(source, R.id.mMBtnStart, "field 'mMBtnStart' and method 'onViewClicked'");
    target.mMBtnStart = Utils.castView(view, R.id.mMBtnStart, "field 'mMBtnStart'", MaterialButton.class);
    mMBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTETAnswer = Utils.findRequiredViewAsType(source, R.id.mTETAnswer, "field 'mTETAnswer'", TextInputEditText.class);
    target.mTELayoutQuestion = Utils.findRequiredViewAsType(source, R.id.mTELayoutQuestion, "field 'mTELayoutQuestion'", TextInputLayout.class);
    target.mATVQuestion = Utils.findRequiredViewAsType(source, R.id.mATVQuestion, "field 'mATVQuestion'", AutoCompleteTextView.class);
    target.mTILQuestion = Utils.findRequiredViewAsType(source, R.id.mTILQuestion, "field 'mTILQuestion'", TextInputLayout.class);
    target.mCVPin = Utils.findRequiredViewAsType(source, R.id.mCVPin, "field 'mCVPin'", MaterialCardView.class);
    target.mTXTPin = Utils.findRequiredViewAsType(source, R.id.mTXTPin, "field 'mTXTPin'", TextView.class);
    // Only a listener is attached here. The message names just the method because no field is
    // bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // Fails fast when bindings were already cleared, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrSnap = null;
    target.rlMain = null;
    target.mTXTSs = null;
    target.mTXTHead = null;
    target.MTXTitle = null;
    target.mTXTInfo = null;
    target.mMBtnStart = null;
    target.mTETAnswer = null;
    target.mTELayoutQuestion = null;
    target.mATVQuestion = null;
    target.mTILQuestion = null;
    target.mCVPin = null;
    target.mTXTPin = null;

    // Listeners are removed through the stored views because the activity's own fields were nulled
    // above.
    mTXTSsView.setOnClickListener(null);
    mTXTSsView = null;
    mMBtnStartView.setOnClickListener(null);
    mMBtnStartView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
