/*
 * Lists file and folder entries in a RecyclerView with a thumbnail chosen by extension, and opens
 * an entry when its row is tapped. onCreateViewHolder inflates rows whose ViewHolder binds the
 * views and listens for taps, and onBindViewHolder fills icon and name from items. A tap casts
 * listener to LockedFilesFragment and indexes that fragment's fileItems by the tapped position, so
 * that list must match items entry for entry. Folders are loaded into the fragment, images go to
 * its openImage (sometimes after an ad), and other readable files go out through a VIEW intent.
 * Selection lives in two parallel lists changed by setSelected and clearSelection.
 */
package com.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources.ads.AdSupport;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.android.autolayout.AutoLinearLayout;
import com.android.foldersecurelocker.R;
import com.android.fragment.LockedFilesFragment;
import com.bumptech.glide.Glide;

import app.ads.AdsConfig;
import app.callback.SelectableAdapter;
import app.filelist.LockedAdCloseListener;
import app.filelist.LockedAdDismissListener;
import app.locker.ViewUtils;
import app.unlock.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LockedFilesAdpater extends RecyclerView.Adapter implements SelectableAdapter {

    /**
     * The entries shown, kept as the very list passed to the constructor. Binding and getItemCount
     * read it, while taps read the fragment's fileItems instead.
     */
    public ArrayList<FileItem> items;
    /**
     * Must be a LockedFilesFragment for a tap to open anything, since onClick casts it. When it is
     * null, a tap only records clickedPosition.
     */
    public SelectionListener listener;
    public Context context;
    /**
     * Selected adapter positions, kept in step with selectedFiles. setSelected adds to or removes
     * from both, and never adds a position twice.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public ArrayList<File> selectedFiles = new ArrayList<>();
    public ArrayList<FileItem> fileItems = new ArrayList<FileItem>();
    /**
     * Adapter position of the latest tap that had a valid position, written by ViewHolder.onClick.
     */
    public int clickedPosition;


    public LockedFilesAdpater(Context context, ArrayList<FileItem> items, SelectionListener selectionListener) {
        this.context = context;
        this.listener = selectionListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but attachToRoot is false, because RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_locked, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        // Any exception from here on is printed and the rest of this binding is skipped, so a
        // failure on one entry does not propagate to RecyclerView.
        try {
            FileItem fileItem = items.get(position);
            String mFileName = fileItem.path;
            // The type defaults to the whole path. For "/sdcard/docs/Report.PDF" the last dot
            // gives ".PDF", which is matched below as ".pdf". With no dot, lastIndexOf gives -1
            // and substring throws, so the whole path stays and the default thumbnail is used. The
            // search covers the whole path, so "/sdcard/v1.2/notes" yields ".2/notes", which also
            // falls to the default case.
            String mFileType = mFileName;
            try {
                mFileType = mFileName.substring(mFileName.lastIndexOf("."));
            } catch (Exception e) {
            }

            int fileCounts = 0;
            // Holders are recycled, so the video overlay is hidden on every bind and only the
            // video case turns it back on.
            myHolder.iv_video_icon.setVisibility(ImageView.GONE);
            // isDirectory is tested before isFile, so an entry flagged as both is drawn as a
            // folder.
            if (fileItem.isDirectory) {
                try {
                    Glide.with(context).load(R.drawable.ic_folder).into(myHolder.mIVIcon);
                } catch (Exception e) {

                }
            } else if (fileItem.isFile) {
                String filePath = fileItem.path;
                myHolder.iv_video_icon.setVisibility(ImageView.GONE);

                try {
                    // Lowercasing makes ".JPG" and ".jpg" share a case. Some cases set a fixed
                    // drawable; others load a preview and fall back to a drawable on failure.
                    switch (mFileType.toLowerCase()) {

                        case ".mp3":
                        case ".wav":
                        case ".3gp":
                            try {
                                // The embedded cover art is decoded to a bitmap. With no cover,
                                // getEmbeddedPicture gives null, albumArt.length throws, and the
                                // catch shows the plain music thumbnail, as it also does when the
                                // file can't be read as media. .3gp counts as audio here but as
                                // video on tap.
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                mmr.setDataSource(filePath);
                                byte[] albumArt = mmr.getEmbeddedPicture();
                                mmr.release();
                                Bitmap bitmap = BitmapFactory.decodeByteArray(albumArt, 0, albumArt.length);
                                Glide.with(context).load(bitmap)
                                        .placeholder(R.drawable.ic_music_thumb)
                                        .into(myHolder.mIVIcon);
                            } catch (Exception ex) {
                                Glide.with(context).load(R.drawable.ic_music_thumb).into(myHolder.mIVIcon);
                            }
                            break;
                        case ".txt":
                            /* TXT FILES THUMBNAIL */
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_tct_thumb);
                            break;
                        case ".vcf":
                            /* VCF FILES THUMBNAIL */
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_vcf_thumb);
                            break;
                        case ".pdf":
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_pdf_thumb);
                            break;
                        case ".docx":
                        case ".doc":
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_doc_thumb);
                            break;
                        case ".ppt":
                        case ".pptx":
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_ppt_thumb);
                            break;
                        case ".zip":
                        case ".rar":
                            myHolder.mIVIcon.setImageResource(R.drawable.ic_archive_thumb);
                            break;
                        case ".apk":
                            try {
                                PackageManager pm = myHolder.itemView.getContext().getPackageManager();
                                // getPackageArchiveInfo parses the APK file itself. If parsing
                                // fails the result is null, the next line throws, and the outer
                                // catch shows the APK thumbnail.
                                PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_META_DATA);
                                packageInfo.applicationInfo.loadIcon(pm);
                                try {
                                    // The icon is looked up by the archive's package name among
                                    // installed packages, so it appears only when that package is
                                    // installed. Otherwise NameNotFoundException leads to the APK
                                    // thumbnail.
                                    myHolder.mIVIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(packageInfo.packageName));
                                } catch (PackageManager.NameNotFoundException e) {
                                    Glide.with(context).load(R.drawable.ic_apk_thumb).into(myHolder.mIVIcon);
                                    e.printStackTrace();
                                }
                            } catch (Exception ex) {
                                myHolder.mIVIcon.setImageResource(R.drawable.ic_apk_thumb);
                            }

                            break;
                        case ".png":
                        case ".jpg":
                        case ".jpeg":
                        case ".bmp":
                        case ".gif":
                        case ".img":
                        case ".tiff":
                            try {
                                // Glide loads the picture from its path and shows the image
                                // thumbnail until it is ready.
                                Glide.with(context).load(filePath)
                                        .placeholder(R.drawable.ic_image_thumb)
                                        .into(myHolder.mIVIcon);
                            } catch (Exception e) {
                            }
                            break;
                        case ".html":
                        case ".xml":
                        case ".css":
                        case ".psd":
                        case ".svg":
                            // HTML, XML, CSS, .psd and SVG files share the generic thumbnail, as
                            // do spreadsheets and unknown types.
                            myHolder.mIVIcon.setImageResource(R.drawable.none_thumb);
                            break;
                        case ".xlsx":
                        case ".xls":
                            myHolder.mIVIcon.setImageResource(R.drawable.none_thumb);
                            break;
                        case ".avi":
                        case ".mp4":
                        case ".mkv":
                        case ".flv":
                        case ".wmv":
                        case ".mov":
                        case ".divx":
                            try {
                                // Video rows show the play overlay above a preview that Glide
                                // loads from the video path, with the video thumbnail as
                                // placeholder.
                                myHolder.iv_video_icon.setVisibility(ImageView.VISIBLE);
                                Glide.with(context).load(filePath)
                                        .placeholder(R.drawable.ic_video_thumb)
                                        .into(myHolder.mIVIcon);
                            } catch (Exception e) {
                            }
                            break;
                        default:
                            myHolder.mIVIcon.setImageResource(R.drawable.none_thumb);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The plain name is set first, so the row has a title even if the folder count below
            // fails.
            myHolder.mTvName.setText(fileItem.name);

            try {
                if (items.get(position).isDirectory) {
                    // listFiles returns null when the folder can't be listed, which leaves the
                    // count at 0. A folder "Photos" with three entries shows as "Photos (3)", and
                    // an unreadable one as "Photos (0)". Files keep the plain name.
                    if (new File(fileItem.path).listFiles() != null)
                        fileCounts = new File(fileItem.path).listFiles().length;
                    myHolder.mTvName.setText(items.get(position).name + " (" + fileCounts + ")");

                } else {
                    myHolder.mTvName.setText(items.get(position).name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts items, not the fragment's fileItems that taps index into.
        return items.size();
    }

    @Override
    public boolean isSelected(int position) {
        return true;
    }

    @Override
    public void setSelected(int position, boolean select) {
        // Built from the entry's path. File equality compares paths, so removal finds the File
        // added earlier for the same entry.
        File file = new File(items.get(position).path);
        if (!select) {
            // Boxing matters here: remove(int) would drop the element at that index, while
            // remove(Integer) drops the matching position value.
            this.selectedPositions.remove(Integer.valueOf(position));
            this.selectedFiles.remove(file);
        } else if (!this.selectedPositions.contains(position)) {
            this.selectedPositions.add(Integer.valueOf(position));
            this.selectedFiles.add(file);
        }
        // Rebinds only this row after its selection changes.
        notifyItemChanged(position);
        if (this.listener != null) {
            // the selected count is read but not reported anywhere
            this.selectedPositions.size();
        }

    }

    /**
     * The count is the number of selected positions. selectedFiles holds as many entries as long
     * as both lists are changed only through setSelected and clearSelection.
     */
    public int getSelectedFilesCount() {
        return selectedPositions.size();
    }

    /**
     * Empties both lists and rebinds every row, since any row may have been selected.
     */
    public void clearSelection() {
        selectedPositions.clear();
        selectedFiles.clear();
        notifyDataSetChanged();
    }

    /**
     * An inner class, so each holder can read the adapter's listener and write its
     * clickedPosition.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_picture)
        public ImageView mIVIcon;
        @BindView(R.id.iv_video_icon)
        public ImageView iv_video_icon;
        @BindView(R.id.mTvName)
        public TextView mTvName;


        @BindView(R.id.mLLMain)
        public AutoLinearLayout mLLMain;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the generated binding, which throws if a required
            // view is missing from item_locked.
            ButterKnife.bind(this, v);
            // The whole row is the tap target.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the layout is pending; such a tap
            // is let go, as the get calls below would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            clickedPosition = getAdapterPosition();

            if (listener != null) {
                int adapterPosition = getAdapterPosition();
                // Throws ClassCastException if listener is any other SelectionListener, and
                // nothing here catches it.
                LockedFilesFragment fragment = (LockedFilesFragment) listener;
                // The tapped file is stored on the fragment, and the branches below read it back
                // through fragment.selectedFile.
                fragment.selectedFile = new File(fragment.fileItems.get(adapterPosition).path);
                // Anything not flagged as a file is browsed into: its path becomes the fragment's
                // current path and loadFiles lists it. A file that fails canRead gets no response
                // at all.
                if (!fragment.fileItems.get(adapterPosition).isFile) {
                    fragment.currentPath = fragment.fileItems.get(adapterPosition).path;
                    fragment.loadFiles(fragment.currentPath, false);
                } else if (fragment.selectedFile.canRead()) {
                    try {
                        String filePath = fragment.fileItems.get(adapterPosition).path;
                        // An extension-less name throws here, and the outer catch says the file
                        // can't be opened.
                        String extension = filePath.substring(filePath.lastIndexOf("."));
                        // Cases match the lowercased extension, so ".Mp4" goes to the video case.
                        // Each case builds its own intent and catches its own failures with a
                        // message.
                        switch (extension.toLowerCase()) {
                            case ".mp3":
                            case ".wav":
                                try {
                                    // The MIME type comes from the extension without its dot, so
                                    // ".mp3" is looked up as "mp3". An unknown extension yields
                                    // null.
                                    String mimeType = MimeTypeMap.getSingleton()
                                            .getMimeTypeFromExtension(extension.substring(1));
                                    File file = fragment.selectedFile;
                                    // The URI authority is the package name plus ".provider",
                                    // which must match the app's FileProvider declaration. A
                                    // mismatch, or a path the provider doesn't cover, throws, and
                                    // the catch shows the message.
                                    Uri uri = FileProvider.getUriForFile(fragment.getContext(),
                                            fragment.getContext().getPackageName() + ".provider", file);
                                    Intent intent = new Intent();
                                    intent.setDataAndType(uri, mimeType);
                                    intent.setAction("android.intent.action.VIEW");
                                    // The receiving app gets read and write access to the URI.
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    fragment.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't play this music!");
                                }
                                break;
                            case ".jpeg":
                            case ".png":
                            case ".gif":
                            case ".img":
                            case ".tiff":
                            case ".bmp":
                            case ".jpg":
                                // an ad is shown instead of the image each time the click counter reaches the interval
                                if (AdSupport.Ads.isNetworkAvailable(fragment.getActivity())) {
                                    // Equality, not >=, is tested. The counter counts image taps
                                    // while online and resets to 0 when an ad is shown, so an ad
                                    // appears on every (interstitialMiddleCounter2+1)-th such tap.
                                    if (AdsConfig.clickCount == AdsConfig.interstitialMiddleCounter2) {
                                        // fullAdsEnabled picks the network interstitial; otherwise
                                        // the app's own full-screen dialog is shown.
                                        if (AdsConfig.fullAdsEnabled) {
                                            FragmentActivity activity = fragment.getActivity();
                                            try {
                                                if (AdSupport.Ads.isNetworkAvailable(activity)) {
                                                    // A loaded interstitial is shown. If none is loaded,
                                                    // the image opens at once.
                                                    if (AdSupport.Ads.interstitialAd != null
                                                            && AdSupport.Ads.interstitialAd.isLoaded()) {
                                                        AdSupport.Ads.interstitialAd.show();
                                                    } else {
                                                        fragment.openImage();
                                                    }
                                                    // The listener is attached after the show call. If
                                                    // interstitialAd is null, openImage has already run,
                                                    // this call throws, and the empty catch swallows it.
                                                    AdSupport.Ads.interstitialAd.setAdListener(new LockedAdDismissListener(fragment));
                                                } else {
                                                    fragment.openImage();
                                                }
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            // setCancelable(false) stops back presses and outside
                                            // taps from dismissing the dialog. The close listener
                                            // receives the fragment.
                                            fragment.fullCustomAdsDialog = new FullCustomAdsDailog(new LockedAdCloseListener(fragment));
                                            fragment.fullCustomAdsDialog.setCancelable(false);
                                            fragment.fullCustomAdsDialog.show(fragment.getActivity()
                                                    .getSupportFragmentManager(), "");
                                        }
                                        // The counter restarts after every ad attempt, whichever
                                        // ad path ran. The break ends the switch, so the direct
                                        // openImage below is skipped on this tap.
                                        AdsConfig.clickCount = 0;
                                        break;
                                    }
                                    // Only online taps that miss the interval advance the counter,
                                    // and offline taps leave it unchanged.
                                    AdsConfig.clickCount++;
                                }
                                // Reached on every tap that showed no ad, whether online or
                                // offline.
                                fragment.openImage();
                                break;
                            case ".apk":
                                try {
                                    Intent intent;
                                    Uri uri;
                                    // From API 26, installing needs the per-app unknown-sources
                                    // permission. Without it, the user is sent to this app's
                                    // settings page with the tapped position in an "index" extra
                                    // and request code 1, and the switch ends without installing.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        if (!fragment.getContext().getPackageManager().canRequestPackageInstalls()) {
                                            Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                                            settingsIntent.setData(Uri.fromParts("package",
                                                    fragment.getContext().getPackageName(), null));
                                            settingsIntent.putExtra("index", adapterPosition);
                                            fragment.startActivityForResult(settingsIntent, 1);
                                            break;
                                        }
                                        intent = new Intent("android.intent.action.VIEW");
                                        uri = FileProvider.getUriForFile(fragment.getContext(),
                                                fragment.getContext().getPackageName() + ".provider", fragment.selectedFile);
                                        // The installer gets read access to the content URI.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } else {
                                        intent = new Intent("android.intent.action.VIEW");
                                        if (Build.VERSION.SDK_INT < 24) {
                                            uri = Uri.fromFile(new File(fragment.selectedFile.getAbsolutePath()));
                                        } else {
                                            uri = FileProvider.getUriForFile(fragment.getContext(),
                                                    fragment.getContext().getPackageName() + ".provider", fragment.selectedFile);
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                    }
                                    // The APK MIME type makes the system route the intent to a
                                    // package installer.
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                    fragment.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't open this apk!");
                                }
                                break;
                            case ".txt":
                            case ".pdf":
                            case ".docx":
                            case ".doc":
                            case ".xls":
                            case ".xlsx":
                            case ".ppt":
                            case ".pptx":
                            case ".html":
                            case ".xml":
                            case ".css":
                            case ".psd":
                            case ".svg":
                            case ".zip":
                            case ".rar":
                                String documentPath = fragment.fileItems.get(adapterPosition).path;
                                // A .psd file shares this case list but is refused here before any
                                // intent is built. The check ignores case, as the switch does.
                                if (documentPath.substring(documentPath.lastIndexOf(".")).equalsIgnoreCase(".psd")) {
                                    ViewUtils.showSnackbar(fragment.mToolbarTitle, "Does not support this file!");
                                    break;
                                }
                                try {
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        String mimeType = MimeTypeMap.getSingleton()
                                                .getMimeTypeFromExtension(extension.substring(1));
                                        Uri uri = FileProvider.getUriForFile(fragment.getContext(),
                                                fragment.getContext().getPackageName() + ".provider",
                                                new File(fragment.fileItems.get(adapterPosition).path));
                                        Intent intent = new Intent();
                                        intent.setDataAndType(uri, mimeType);
                                        intent.setAction("android.intent.action.VIEW");
                                        // setFlags replaces any existing flags, leaving only the
                                        // read grant; unlike the audio and video cases, no write
                                        // grant is given.
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        fragment.startActivity(intent);
                                    } else {
                                        String mimeType = MimeTypeMap.getSingleton()
                                                .getMimeTypeFromExtension(extension.substring(1));
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(Uri.fromFile(new File(fragment.fileItems.get(adapterPosition).path)),
                                                mimeType);
                                        fragment.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't open this file!");
                                }
                                break;
                            case ".mp4":
                            case ".mkv":
                            case ".avi":
                            case ".flv":
                            case ".wmv":
                            case ".mov":
                            case ".3gp":
                            case ".divx":
                            // .vcf and .3gp are routed with the videos, so a failure with either
                            // shows the video message.
                            case ".vcf":
                                try {
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        String mimeType = MimeTypeMap.getSingleton()
                                                .getMimeTypeFromExtension(extension.substring(1));
                                        File file = new File(fragment.fileItems.get(adapterPosition).path);
                                        Uri uri = FileProvider.getUriForFile(fragment.getContext(),
                                                fragment.getContext().getPackageName() + ".provider", file);
                                        Intent intent = new Intent();
                                        intent.setDataAndType(uri, mimeType);
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        // Started from the fragment's context with read and write
                                        // grants, like the audio case.
                                        fragment.getContext().startActivity(intent);
                                    } else {
                                        String mimeType = MimeTypeMap.getSingleton()
                                                .getMimeTypeFromExtension(extension.substring(1));
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(Uri.fromFile(new File(fragment.fileItems.get(adapterPosition).path)),
                                                mimeType);
                                        fragment.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't play this video!");
                                }
                                break;
                            // Extensions outside every list land here, for example ".webm".
                            default:
                                ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't open this file!");
                                break;
                        }
                    } catch (Exception e) {
                        // Also reached when the path has no dot and substring throws before the
                        // switch.
                        e.printStackTrace();
                        ViewUtils.showSnackbar(fragment.mToolbarTitle, "Can't open this file!");
                    }
                }
            }

        }
    }


    /**
     * Declares no methods and serves only as the listener's type; onClick casts it to
     * LockedFilesFragment to reach that fragment's members.
     */
    public interface SelectionListener {
    }

}
