/*
 * RecyclerView adapter that shows one card per folder name and tracks a multi-selection. The
 * selection state lives in public fields shared with the click, long-click and delete listeners.
 * selectionMode controls whether binding shows checkboxes, selectionActive decides whether a tap
 * toggles a row or opens the lock popup, and checkedItems maps adapter positions to their checked
 * state. Each bind attaches fresh listeners that hold the row's position, and clearSelection
 * resets all three fields and informs the main activity.
 */
package app.folder.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locker.FolderDbHelper;
import app.unlock.model.FolderInfo;

import com.android.foldersecurelocker.MainActivity;
import com.android.foldersecurelocker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

/**
 * RecyclerView adapter that displays the list of PIN-protected folders.
 * Supports single-tap to open and long-press to enter selection mode.
 */
public class FolderAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<FolderInfo> items;
    public FolderDbHelper deleteCallback;
    /**
     * selectionMode drives checkbox visibility during binding, while selectionActive is read by
     * the tap and long-press listeners; the long press sets both to true and clearSelection sets
     * both to false.
     */
    public boolean selectionMode = false;
    public boolean selectionActive = false;
    /**
     * Keys are adapter positions, not folder ids, so an entry refers to whatever item sits at that
     * index in items.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public FolderAdapter(Context context, ArrayList<FolderInfo> items,
                FolderDbHelper callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.deleteCallback = callback;
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit();
    }

    public void clearSelection() {
        try {
            // A new empty array is assigned rather than the old one being cleared, so the count
            // reported to the activity below is always 0.
            checkedItems = new SparseBooleanArray();
            selectionMode = false;
            selectionActive = false;
            // Rebinding every row hides all checkboxes, because selectionMode is now false.
            notifyDataSetChanged();
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().checkSelectedFiles(checkedItems.size());
                MainActivity.getInstance().showFilesSelection(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder vh = (FolderViewHolder) holder;
        FolderInfo item = items.get(position);

        // A null entry leaves a recycled row showing its previous name, checkbox state and
        // listeners.
        if (item != null) {
            vh.nameText.setText("" + item.name);

            if (selectionMode) {
                // The checked state is taken from checkedItems by position, because a recycled
                // holder still carries the state of the row it showed before.
                if (checkedItems.get(position, false)) {
                    vh.checkBox.setChecked(true);
                } else {
                    vh.checkBox.setChecked(false);
                }
                vh.checkBox.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does
                // not shift when selection mode starts.
                vh.checkBox.setVisibility(View.INVISIBLE);
                vh.checkBox.setChecked(false);
            }

            // The new listeners capture this position, so replacing them on every bind keeps the
            // index in step with the row.
            vh.card.setOnLongClickListener(new FolderLongClickListener(this, vh, position));
            vh.card.setOnClickListener(new FolderClickListener(this, item, vh, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public ArrayList<FolderInfo> getSelectedItems() {
        // The result is built in list order. For example, with items A, B, C and positions 0 and 2
        // checked, it is [A, C]. If an exception occurs, the items collected so far are returned.
        ArrayList selected = new ArrayList();
        try {
            for (int i = 0; i < items.size(); i++) {
                // Positions that were never put read as false, and unchecked positions are deleted
                // by FolderClickListener, so only checked rows match.
                if (checkedItems.get(i)) {
                    selected.add(items.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public MaterialCardView card;
        public MaterialCheckBox checkBox;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.mTxtFileName);
            this.checkBox = (MaterialCheckBox) itemView.findViewById(R.id.mCheckBox);
            this.card = (MaterialCardView) itemView.findViewById(R.id.mLLMain);
        }
    }
}
