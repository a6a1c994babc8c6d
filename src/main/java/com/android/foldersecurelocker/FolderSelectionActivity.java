package com.android.foldersecurelocker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.unlock.model.FolderInfo;
import app.locker.ViewUtils;

import c.b.k.l;
import c.l.a.j;
import c.l.a.q;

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
        l.j.k0(this);
        if (getIntent() != null) {
            if (ViewUtils.hasIntentExtra(getIntent(), "mFol"))
                mFol = (FolderInfo) getIntent().getSerializableExtra("mFol");
            if (ViewUtils.hasIntentExtra(getIntent(), "isFrom"))
                isFrom = getIntent().getStringExtra("isFrom");
        }
        if (ViewUtils.isNullOrEmptyText(isFrom) || !isFrom.equals("View"))
            loadFragment(new FilesFragment());
        else loadFragment(new LockedFilesFragment(isFrom, mFol));
    }

    private void loadFragment(Fragment mFragment) {
        j fm1 = (j) getSupportFragmentManager();
        q ft1 = new c.l.a.a(fm1);
        ft1.e(R.id.container, mFragment, null, 2); // Replace whatever is in the container with this fragment
        if (!ft1.i) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Add this transaction to the back stack
        ft1.h = true;
        ft1.j_3 = null;
        ft1.c();
    }

    @Override
    public void onBackPressed() {
        if (!ViewUtils.isNullOrEmptyText(isFrom) && isFrom.equals("View")) {
            if (LockedFilesFragment.instance != null)
                LockedFilesFragment.instance.goBack();
        } else {
            if (FilesFragment.instance != null) FilesFragment.instance.goBack();
            else super.onBackPressed();
        }
    }
}
