/*
 * Opens the helper screen for one folder on click, passing the FolderInfo under the "mFol" extra;
 * LockerHost.activity must be set before the click.
 */
package app.locker;

import android.content.Intent;
import android.view.View;

import app.unlock.model.FolderInfo;

import com.android.foldersecurelocker.FolSecHelperActivity;

public final class HelpClickListener implements View.OnClickListener{

    public final FolderInfo folder;

    public HelpClickListener(FolderInfo folder){
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(LockerHost.activity, FolSecHelperActivity.class);
        intent.putExtra("mFol", folder);
        LockerHost.activity.startActivity(intent);
    }
}
