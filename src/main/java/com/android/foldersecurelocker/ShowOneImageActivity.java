/*
 * Full-screen viewer for one image whose path arrives in the imagePath extra and is loaded into
 * mIVMain with Glide. Going back, by the icon or the system button, finishes with RESULT_OK when
 * mDone is true and RESULT_CANCELED otherwise.
 */
package com.android.foldersecurelocker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.locker.LockerHost;
import app.locker.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class ShowOneImageActivity extends BaseActivity {
    @BindView(R.id.mIVBack)
    public ImageView mIVBack;

    @BindView(R.id.mIVMain)
    public ImageView mIVMain;

    public AlertDialog alertDialog;

    public String mFilePath;
    /**
     * Starts false, and nothing in this class changes it, so the result is RESULT_CANCELED unless
     * it is set from outside.
     */
    public boolean mDone = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSetImage();
    }

    private void mSetImage() {
    // Without the extra nothing is loaded, and mIVMain keeps whatever the layout gives it.
    if (ViewUtils.hasIntentExtra(getIntent(), "imagePath")){
        mFilePath = getIntent().getStringExtra("imagePath");
        LockerHost.logMessage(ShowOneImageActivity.this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // load the image file into the main view
        Glide.with(ShowOneImageActivity.this).load(mFilePath).into(mIVMain);
    }
    }

    @OnClick({R.id.mIVBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIVBack:
                // Routed through onBackPressed so the icon and the system back button set the same
                // result.
                onBackPressed();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        setResult(mDone ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
