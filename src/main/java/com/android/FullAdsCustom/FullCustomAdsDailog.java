/*
 * Shows the app's own full-screen ad as a titleless dialog. On creation it reads the cached
 * store-ads list from the preferences and picks the first listed app that is not installed on the
 * device. If it finds one, it fills the title, label and logo from that entry, and a tap on the
 * card opens that package through CustomAdsActivity. The dialog never dismisses itself: its close
 * button only calls the listener passed to the constructor, so the caller decides what closing
 * does.
 */
package com.android.FullAdsCustom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.foldersecurelocker.CustomAds;
import com.android.foldersecurelocker.CustomAdsActivity;
import com.android.foldersecurelocker.CustomAdsList;
import com.android.foldersecurelocker.PrefManager;
import com.android.foldersecurelocker.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The app's own full-screen ad: one promoted app from the store-ads list, shown where an ad
 * network's ad would be. Its close control calls the listener, which moves on.
 */
public class FullCustomAdsDailog extends DialogFragment {
    /**
     * Set once by the constructor; the close button always goes through it.
     */
    public final OnClickListener listener;

    public FullCustomAdsDailog(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app theme without a title makes the dialog cover the screen like a normal page.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_full_custom_ads, container, false);
        // With no candidate, the layout keeps its default texts and logo, and only the close
        // button does anything.
        CustomAds app = firstNotInstalled();
        if (app != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(app.getName());
            ((TextView) view.findViewById(R.id.tv_lblAd)).setText(app.getTrend());
            // The placeholder logo stays in view while Glide loads the remote image, and also
            // stays there if the load fails.
            Glide.with(this).load(app.getLogo_url()).placeholder(R.drawable.ic_logo_mp).into((ImageView) view.findViewById(R.id.iv_logo));
            view.findViewById(R.id.lnr_main).setOnClickListener(v -> CustomAdsActivity.openThis(getContext(), app.getPkg()));
        }
        // LockedAdCloseListener, for example, dismisses this dialog and then opens the tapped
        // image.
        view.findViewById(R.id.btCancel).setOnClickListener(v -> listener.delete());
        return view;
    }

    /** The first app of the cached store-ads list, else the built-in one, that is not installed. */
    private CustomAds firstNotInstalled() {
        // A missing cached list, or a list with no inner app list, gives null, and so no
        // candidate.
        CustomAdsList list = CustomAdsActivity.readStoreAds(new PrefManager(getContext()));
        ArrayList<CustomAds> apps = list == null ? null : list.getCustomAdsList();
        if (apps != null) {
            for (CustomAds app : apps) {
                // Example: for the list [A installed, B not installed, C not installed], this
                // returns B.
                if (!CustomAdsActivity.isPackageInstalled(getContext(), app.getPkg())) {
                    return app;
                }
            }
        }
        return null;
    }

    public interface OnClickListener {
        void delete();
    }
}
