/*
 * Shows a folder's hint on click: a snackbar when there is none, otherwise the hint text inside a
 * layout that is made visible.
 */
package app.locker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.unlock.model.FolderInfo;

public final class HintClickListener implements View.OnClickListener {

    public final FolderInfo folder;
    public final LinearLayout layout;
    public final TextView hintView;

    public HintClickListener(FolderInfo folder, LinearLayout layout, TextView hintView){
        this.folder = folder;
        this.layout = layout;
        this.hintView = hintView;
    }

    @Override
    public void onClick(View v) {

        // A null, empty or "null" hint in any letter case counts as missing; the snackbar anchors
        // on LockerHost.showHintText.
        if (ViewUtils.isNullOrEmptyText(folder.hint)) {
            ViewUtils.showSnackbar(LockerHost.showHintText,"Hint Not Found!");
        } else {
            layout.setVisibility(View.VISIBLE);
            hintView.setText(folder.hint);
        }
    }
}
