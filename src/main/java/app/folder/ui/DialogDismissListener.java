/*
 * Click listener whose only action is to dismiss the alert dialog it was constructed with,
 * whatever view was clicked.
 */
package app.folder.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Simple listener that dismisses a dialog when clicked.
 */
public class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(FolderAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
