/*
 * Connects SettingActivity to its layout. The constructor finds each view under a root view,
 * stores it in the activity's fields, and sends clicks on the back icon and password row to
 * onViewClicked through debouncing listeners. unbind reverses this once by nulling the fields and
 * detaching the listeners; a second call throws.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    public View backView;
    public View changePwdView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // When no root is given, lookups run over the window's decor view, which holds the whole
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {

        this.target = target;

        // Throws if the id is not found under source; the description string names the field and
        // method in that error.
        View backViews = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backViews, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = backViews;
        backViews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View changePwd = Utils.findRequiredView(source, R.id.mLLChangePwd, "field 'mLLChangePwd' and method 'onViewClicked'");
        target.mLLChangePwd = Utils.castView(changePwd, R.id.mLLChangePwd, "field 'mLLChangePwd'", LinearLayout.class);
        changePwdView = changePwd;
        changePwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The switch gets no listener here, because SettingActivity attaches its own change
        // listener in initView.
        target.mPwdSwitch = Utils.findRequiredViewAsType(source, R.id.mPwdSwitch, "field 'mPwdSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.mLLChangePwd = null;
            target.mPwdSwitch = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.changePwdView.setOnClickListener(null);
            this.changePwdView = null;
        }
    }
}
