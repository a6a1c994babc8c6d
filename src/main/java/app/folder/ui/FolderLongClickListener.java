/*
 * Long-press handler that switches the shared adapter into selection mode and marks the pressed
 * row as its first selection. It then shows the activity's selection UI along with the count. Once
 * selection is active, further long presses change nothing, and taps take over the toggling.
 */
package app.folder.ui;

import android.view.View;

import com.android.foldersecurelocker.MainActivity;

/**
 * Listens for a long click on a folder item.
 * Enters selection mode and toggles the clicked item.
 */
public class FolderLongClickListener implements View.OnLongClickListener {

    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    public final int position;

    public FolderLongClickListener(FolderAdapter adapter,
                                   FolderAdapter.FolderViewHolder holder,
                                   int position) {
        this.adapter  = adapter;
        this.holder   = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            if (!adapter.selectionActive) {
                adapter.selectionMode   = true;
                adapter.selectionActive = true;
                // Rebinding shows checkboxes on all rows, and the pressed row's checkbox is also
                // set directly below.
                adapter.notifyDataSetChanged();

                holder.checkBox.setChecked(true);
                adapter.selectionActive = true;

                // After clearSelection the array is empty, so this normally puts the position; the
                // delete branch runs only if an entry was left over.
                if (adapter.checkedItems.get(position, false)) {
                    adapter.checkedItems.delete(position);
                } else {
                    adapter.checkedItems.put(position, true);
                }

                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showFilesSelection(adapter.selectionActive);
                    MainActivity.getInstance().checkSelectedFiles(adapter.checkedItems.size());
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
