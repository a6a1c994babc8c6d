/*
 * Settings screen that shows the useDefaultLock preference in a switch and saves each toggle at
 * once. The back icon closes the screen, and the change-password row opens ChangePinActivity.
 */
package com.android.foldersecurelocker;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.base.BaseActivity;
import app.locker.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import app.resources.ads.AdSupport;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.mLLChangePwd)
    public LinearLayout mLLChangePwd;

    @BindView(R.id.mPwdSwitch)
    public SwitchCompat mPwdSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        AdSupport.Ads.loadBannerShownOnLoad(this);
        // The stored value is applied before the listener is attached, so this first setChecked
        // does not write the same value back. A missing preference reads as false.
        mPwdSwitch.setChecked(prefmanager.preferences.getBoolean("useDefaultLock", false));
        mPwdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefmanager.editor.putBoolean("useDefaultLock", isChecked);
                // Each toggle is committed on its own, so the stored value follows the last state
                // the switch was set to.
                prefmanager.editor.commit();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.mLLChangePwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A tap that ViewUtils.isRapidClick reports as rapid is dropped, here and for the
                // row below, so a quick repeat tap does nothing.
                if (ViewUtils.isRapidClick())
                    return;
                finish();
                break;
            case R.id.mLLChangePwd:
                if (ViewUtils.isRapidClick())
                    return;
                openActivity(ChangePinActivity.class);

                break;
        }
    }
}
