/*
 * Hosts a single fragment in its container: LockedFilesFragment when the intent's "isFrom" extra
 * equals "View", FilesFragment otherwise. Back presses go to the shown fragment's static instance
 * through goBack. Only the FilesFragment branch falls back to the default back handling when no
 * instance exists.
 */
package com.android.foldersecurelocker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.unlock.model.FolderInfo;
import app.locker.ViewUtils;

import app.resources.ads.AdSupport;

import com.android.fragment.FilesFragment;
import com.android.fragment.LockedFilesFragment;

public class FolderSelectionActivity extends BaseActivity {
    public FolderInfo mFol;
    public String isFrom = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_selection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AdSupport.Ads.loadBanner(this);
        if (getIntent() != null) {
            if (ViewUtils.hasIntentExtra(getIntent(), "mFol"))
                mFol = (FolderInfo) getIntent().getSerializableExtra("mFol");
            if (ViewUtils.hasIntentExtra(getIntent(), "isFrom"))
                isFrom = getIntent().getStringExtra("isFrom");
        }
        // A missing, empty or different isFrom loads FilesFragment; "View" loads
        // LockedFilesFragment with isFrom and mFol, which stays null without the "mFol" extra.
        if (ViewUtils.isNullOrEmptyText(isFrom) || !isFrom.equals("View"))
            loadFragment(new FilesFragment());
        else loadFragment(new LockedFilesFragment(isFrom, mFol));
    }

    private void loadFragment(Fragment mFragment) {
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.replace(R.id.container, mFragment); // Replace whatever is in the container with this fragment
        // Add this transaction to the back stack
        ft1.addToBackStack(null);
        ft1.commit();
    }

    @Override
    public void onBackPressed() {
        // In the "View" branch super.onBackPressed is never called, so the activity does not
        // finish from this handler.
        if (!ViewUtils.isNullOrEmptyText(isFrom) && isFrom.equals("View")) {
            if (LockedFilesFragment.instance != null)
                LockedFilesFragment.instance.goBack();
        } else {
            if (FilesFragment.instance != null) FilesFragment.instance.goBack();
            else super.onBackPressed();
        }
    }
}
