/*
 * Shows the entries of one folder as RecyclerView rows and lets the user pick folders, not files,
 * for locking. onBindViewHolder fills each row from items: folders get a folder icon, an item
 * count and, in selection mode, a checkbox, while files are dimmed and get a thumbnail chosen by
 * extension. The ViewHolder's click handlers drive selection: a long press on a folder turns on
 * selectionMode and starts drag selection in the fragment's DragSelectRecyclerView, after which
 * taps toggle folders in selectedPositions and selectedFiles. Selection counts are reported by
 * casting selectionCallback to FilesFragment, so that callback must be a FilesFragment.
 */
package com.android.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.dragselectrecyclerview.DragSelectRecyclerView;
import com.android.foldersecurelocker.R;
import com.android.fragment.FilesFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.callback.SelectableAdapter;
import app.unlock.model.FileItem;
import app.locker.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesAdpater extends RecyclerView.Adapter implements SelectableAdapter {

    public Context context;
    public ArrayList<FileItem> items;
    /**
     * Adapter positions of the checked folders, kept in step with selectedFiles by setSelected and
     * the tap handler; onBindViewHolder reads it to tick checkboxes.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Set on each folder tap and on every long press, whether on a file or a folder.
     */
    public int lastClickedPosition;
    /**
     * Off until a folder is long-pressed; while on, folder rows show checkboxes and folder taps
     * toggle selection instead of opening the folder.
     */
    public boolean selectionMode = false;
    public FilesAdpater.SelectionCallback selectionCallback;
    /**
     * The File for each selected folder, built from the item's path; File equality compares paths,
     * so removing with a freshly built File finds the stored one.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();
    /**
     * Emptied together with the other selection lists by clearSelection.
     */
    public ArrayList<FileItem> selectedItems = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show here
     * once the adapter is notified.
     */
    public FilesAdpater(Context context, ArrayList<FileItem> items, SelectionCallback selectionCallback) {
        this.context = context;
        this.selectionCallback = selectionCallback;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false, RecyclerView attaches the row itself; the parent is passed only
        // so the layout root's LayoutParams are resolved.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recycler_file, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int i) {
        ViewHolder viewHolder = (ViewHolder) viewHolder1;
        try {
            // An empty list binds nothing. The outer try means any failure only logs and leaves
            // the row as it was.
            if (this.items.size() > 0) {
                FileItem item = this.items.get(i);
                String path = item.path;
                try {
                    // Keeps the path from its last dot onward, so "/sdcard/Song.MP3" becomes
                    // ".MP3". With no dot, substring(-1) throws, the catch keeps the full path and
                    // the switch below falls to the default icon. A dot only in a parent folder,
                    // as in "/a.b/notes", yields ".b/notes", which also matches no case.
                    path = path.substring(path.lastIndexOf("."));
                } catch (Exception ignored) {
                }
                if (item.isDirectory) {
                    viewHolder.mLLMain.setAlpha(1.0f);
                    try {
                        Glide.with(this.context).load(R.drawable.ic_folder).into(viewHolder.mIVIcon);

                    } catch (Exception ignored) {
                    }
                    // The checkbox is ticked when this position is in selectedPositions. Outside
                    // selection mode it is GONE, so it takes no space in the row.
                    if (selectionMode) {
                        viewHolder.mCheckBox.setVisibility(View.VISIBLE);
                        if (selectedPositions.contains(i))
                            viewHolder.mCheckBox.setChecked(true);
                        else {
                            viewHolder.mCheckBox.setChecked(false);
                        }
                    } else {
                        viewHolder.mCheckBox.setVisibility(View.GONE);
                    }
                }

                if (item.isFile) {
                    FileItem file = this.items.get(i);
                    String filePath = file.path;
                    // Files are dimmed and their checkbox is INVISIBLE, which keeps its space in
                    // the layout, since only folders can be selected.
                    viewHolder.mLLMain.setAlpha(0.5f);
                    viewHolder.mCheckBox.setVisibility(View.INVISIBLE);
                    try {
                        // Lower-casing lets ".JPG" and ".jpg" match alike. The extension is first
                        // mapped to a code, then codes are grouped into icon choices; an unlisted
                        // extension leaves -1 and reaches the default icon.
                        String extension = path.toLowerCase();
                        int groupCode = -1;
                        switch (extension) {
                            case ".3gp":
                                groupCode = 2;
                                break;
                            case ".apk":
                                groupCode = 32;
                                break;
                            case ".avi":
                                groupCode = 20;
                                break;
                            case ".bmp":
                                groupCode = 30;
                                break;
                            case ".css":
                                groupCode = 13;
                                break;
                            case ".doc":
                                groupCode = 6;
                                break;
                            case ".flv":
                                groupCode = 21;
                                break;
                            case ".gif":
                                groupCode = 27;
                                break;
                            case ".img":
                                groupCode = 28;
                                break;
                            case ".jpg":
                                groupCode = 31;
                                break;
                            case ".mkv":
                                groupCode = 19;
                                break;
                            case ".mov":
                                groupCode = 23;
                                break;
                            case ".mp3":
                                groupCode = 0;
                                break;
                            case ".mp4":
                                groupCode = 18;
                                break;
                            case ".pdf":
                                groupCode = 4;
                                break;
                            case ".png":
                                groupCode = 26;
                                break;
                            case ".ppt":
                                groupCode = 9;
                                break;
                            case ".psd":
                                groupCode = 14;
                                break;
                            case ".rar":
                                groupCode = 17;
                                break;
                            case ".svg":
                                groupCode = 15;
                                break;
                            case ".txt":
                                groupCode = 3;
                                break;
                            case ".vcf":
                                groupCode = 33;
                                break;
                            case ".wav":
                                groupCode = 1;
                                break;
                            case ".wmv":
                                groupCode = 22;
                                break;
                            case ".xls":
                                groupCode = 7;
                                break;
                            case ".xml":
                                groupCode = 12;
                                break;
                            case ".zip":
                                groupCode = 16;
                                break;
                            case ".divx":
                                groupCode = 24;
                                break;
                            case ".docx":
                                groupCode = 5;
                                break;
                            case ".html":
                                groupCode = 11;
                                break;
                            case ".jpeg":
                                groupCode = 25;
                                break;
                            case ".pptx":
                                groupCode = 10;
                                break;
                            case ".tiff":
                                groupCode = 29;
                                break;
                            case ".xlsx":
                                groupCode = 8;
                                break;
                        }
                        // For example, ".wav" gives 1 and shares the audio branch with ".mp3" (0)
                        // and ".3gp" (2). The codes for .xls and .xlsx (7, 8) and for .html, .xml,
                        // .css, .psd and .svg (11 to 15) have no case of their own and get the
                        // default icon.
                        switch (groupCode) {
                            case 0:
                            case 1:
                            case 2:
                                try {
                                    // Tries the cover art embedded in the audio file.
                                    // getEmbeddedPicture returns null when there is none, so
                                    // reading its length throws and the catch shows the music
                                    // placeholder instead; a path the retriever cannot open ends
                                    // in the same catch.
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(filePath);
                                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                                    mediaMetadataRetriever.release();
                                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                                    Glide.with(this.context).load(decodeByteArray).placeholder(R.drawable.ic_music_thumb).into(viewHolder.mIVIcon);
                                } catch (Exception e) {
                                    Glide.with(this.context).load(R.drawable.ic_music_thumb).into(viewHolder.mIVIcon);
                                    break;
                                }
                                break;
                            case 3:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_tct_thumb);
                                break;
                            case 4:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_pdf_thumb);
                                break;
                            case 5:
                            case 6:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_doc_thumb);
                                break;
                            case 9:
                            case 10:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_ppt_thumb);
                                break;
                            case 16:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_zip_thumb);
                                break;
                            case 17:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_archive_thumb);
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                                try {
                                    // Glide is given the file path and draws a frame of the video,
                                    // with the video placeholder shown until it loads. A throw
                                    // here sets no icon, so the row keeps whatever icon it had.
                                    Glide.with(this.context).load(filePath).placeholder(R.drawable.ic_video_thumb).into(viewHolder.mIVIcon);
                                    break;
                                } catch (Exception e2) {
                                    break;
                                }
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                                try {
                                    // Glide decodes and scales the image from the path off the
                                    // main thread, showing the image placeholder until then.
                                    Glide.with(this.context).load(filePath).placeholder(R.drawable.ic_image_thumb).into(viewHolder.mIVIcon);
                                    break;
                                } catch (Exception e3) {
                                    break;
                                }
                            case 32:
                                // This icon is used if reading the archive fails.
                                // getPackageArchiveInfo returns null for a file it cannot parse,
                                // so .applicationInfo throws and the outer catch sets this icon.
                                int iconRes = R.drawable.ic_apk_thumb;
                                try {
                                    PackageManager packageManager = viewHolder.itemView.getContext().getPackageManager();
                                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_META_DATA);
                                    ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                                    Drawable apkIcon1 = applicationInfo.loadIcon(packageManager);
                                    try {
                                        // The icon comes from an installed package with the
                                        // archive's package name. If no such package is installed,
                                        // NameNotFoundException leads to the generic APK icon.
                                        Drawable apkIcon = context.getPackageManager().getApplicationIcon(packageArchiveInfo.packageName);
                                        viewHolder.mIVIcon.setImageDrawable(apkIcon);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        Glide.with(this.context).load(R.drawable.ic_apk_thumb).into(viewHolder.mIVIcon);
                                        e.printStackTrace();

                                    }
                                    break;
                                } catch (Exception e4) {
                                    viewHolder.mIVIcon.setImageResource(iconRes);
                                    break;
                                }
                            case 33:
                                viewHolder.mIVIcon.setImageResource(R.drawable.ic_vcf_thumb);
                                break;
                            default:
                                // Reached by extensions with no group and by codes with no case
                                // above.
                                viewHolder.mIVIcon.setImageResource(R.drawable.none_thumb);
                                break;
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                viewHolder.mTxtFileName.setText(item.name);

                try {
                    if (item.isDirectory) {
                        viewHolder.mTxtDetail.setVisibility(View.VISIBLE);
                        // listFiles returns null when the path cannot be listed as a directory,
                        // which counts as 0. A folder with 3 entries shows "3 Items".
                        int length = new File(item.path).listFiles() != null ? new File(item.path).listFiles().length : 0;
                        if (length <= 0) {
                            viewHolder.mTxtDetail.setText("0 Item");
                        } else {
                            viewHolder.mTxtDetail.setText(length + " Items");
                        }
                    } else {
                        // Files get no detail line, so a recycled folder row loses its count.
                        viewHolder.mTxtDetail.setVisibility(View.GONE);
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        } catch (Exception bindViewHolderException) {
            bindViewHolderException.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so items must be set before RecyclerView asks for a
        // count.
        return this.items.size();
    }

    @Override
    public boolean isSelected(int position) {
        return true;
    }

    @Override
    public void setSelected(int position, boolean result) {
        File key = new File(items.get(position).path);
        if (!result) {
            // Integer.valueOf makes List.remove match the value, not the index. With [5, 2, 7],
            // removing position 2 drops the 2; remove(int 2) would drop the 7.
            selectedPositions.remove(Integer.valueOf(position));
            selectedFiles.remove(key);
        } else {
            // The contains check stops a repeated selection of the same position from adding it,
            // or its File, twice.
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                selectedFiles.add(key);
            }
        }
        notifyItemChanged(position);
        // The count passed on is the number of selected positions after this change.
        if (selectionCallback != null) {
            ((FilesFragment) selectionCallback).updateSelection(selectedPositions.size());
        }
    }

    /**
     * Returns at once when no position is selected, leaving selectedItems and selectedFiles as
     * they are. The rows are redrawn only when selectedFiles held something. selectionMode is not
     * changed here.
     */
    public void clearSelection() {
        if (selectedPositions.isEmpty()) {
            return;
        } else {
            selectedPositions.clear();
        }
        selectedItems.clear();
        if (!selectedFiles.isEmpty()) {
            selectedFiles.clear();
            notifyDataSetChanged();
        } else {
            return;
        }
    }

    /**
     * Counts entries flagged isDirectory across the whole list: 2 folders and 5 files give 2, and
     * an empty list gives 0.
     */
    public int countFolders() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isDirectory) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Declares no methods. The adapter reaches FilesFragment.updateSelection by casting the
     * callback, so any non-null callback must be a FilesFragment.
     */
    public interface SelectionCallback {
    }

    /**
     * Non-static inner class, so its handlers can read the adapter's items, selectionMode and
     * selectionCallback directly. Each row view is its own click and long-click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.mCheckBox)
        public MaterialCheckBox mCheckBox;
        @BindView(R.id.mIVIcon)
        public ImageView mIVIcon;
        @BindView(R.id.mLLMain)
        public LinearLayout mLLMain;
        @BindView(R.id.mTxtDetail)
        public TextView mTxtDetail;
        @BindView(R.id.mTxtFileName)
        public TextView mTxtFileName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view before the listeners are attached.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the layout is updating; such a tap
            // is let go, as get(-1) would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (items.get(getAdapterPosition()).isFile) {
                ViewUtils.showSnackbar(view, "Select Folder to Lock");
            } else {
                lastClickedPosition = getAdapterPosition();
                if (selectionCallback != null) {
                    int position = getAdapterPosition();
                    FilesFragment fragment = (FilesFragment) selectionCallback;
                    // From here on, selection state is read from and written to the fragment's
                    // filesAdapter, not this adapter's fields.
                    FilesAdpater adapter = fragment.filesAdapter;
                    if (adapter.selectionMode) {
                        // In selection mode a tap toggles the item
                        File file = new File(adapter.items.get(position).path);
                        // Position and File are toggled separately, each by its own contains
                        // check.
                        if (adapter.selectedPositions.contains(position)) {
                            adapter.selectedPositions.remove(Integer.valueOf(position));
                        } else {
                            adapter.selectedPositions.add(position);
                        }
                        if (adapter.selectedFiles.contains(file)) {
                            adapter.selectedFiles.remove(file);
                        } else {
                            adapter.selectedFiles.add(file);
                        }
                        adapter.notifyItemChanged(position);
                        if (adapter.selectionCallback != null) {
                            ((FilesFragment) adapter.selectionCallback).updateSelection(adapter.selectedPositions.size());
                        }
                    } else {
                        // The path and isFile flag are read from the fragment's fileItems at the
                        // tapped position.
                        String path = fragment.fileItems.get(position).path;
                        new File(path);
                        if (!fragment.fileItems.get(position).isFile) {
                            // Otherwise a tap opens the folder
                            fragment.loadFiles(fragment.currentPath = fragment.fileItems.get(position).path, false);
                        }
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // A row that is being laid out has no position; returning false leaves the press
            // unhandled.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
            // Recorded before the file check, so it is set for files too.
            lastClickedPosition = getAdapterPosition();
            if (!items.get(getAdapterPosition()).isFile) {
                selectionMode = true;
                if (selectionCallback != null) {
                    int position = getAdapterPosition();
                    FilesFragment fragment = (FilesFragment) selectionCallback;
                    fragment.isSelectionMode = true;
                    DragSelectRecyclerView recyclerView = fragment.mRecyclerViewFiles;
                    // Start drag selection at the long-pressed item
                    if (recyclerView.dragSelectActive) {
                        recyclerView.log("Drag selection is already active.");
                    } else {
                        // Clears the previous drag range before a new start.
                        recyclerView.lastDraggedIndex = -1;
                        recyclerView.dragRangeMin = -1;
                        recyclerView.dragRangeMax = -1;
                        // An index the selectable adapter rejects resets the drag state to -1 and
                        // leaves drag selection inactive.
                        if (!recyclerView.selectableAdapter.isSelected(position)) {
                            recyclerView.dragSelectActive = false;
                            recyclerView.initialSelection = -1;
                            recyclerView.lastDraggedIndex = -1;
                            recyclerView.log("Index %d is not selectable.", position);
                        } else {
                            // Selecting the start row through the adapter ticks it and reports the
                            // count at once. initialSelection and lastDraggedIndex then record
                            // where the drag began.
                            recyclerView.selectableAdapter.setSelected(position, true);
                            recyclerView.dragSelectActive = true;
                            recyclerView.initialSelection = position;
                            recyclerView.lastDraggedIndex = position;
                            DragSelectRecyclerView.DragSelectListener listener = recyclerView.dragSelectListener;
                            if (listener != null) {
                                // Tells the listener that drag selection is now on.
                                listener.onDragSelectionChanged(true);
                            }
                            recyclerView.log("Drag selection initialized, starting at index %d.", position);
                        }
                    }
                }
            } else {
                ViewUtils.showSnackbar(view, "Select Folder to Lock");
                return false;
            }
            // Rebinds every row so folder checkboxes appear in the new selection mode. Returning
            // true consumes the long press, so no click follows it.
            notifyDataSetChanged();
            return true;
        }
    }
}
