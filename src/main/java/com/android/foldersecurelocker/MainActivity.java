/*
 * Runs the main folder screen. initView loads the folders from FolderDbHelper into a two-column
 * grid, or shows a placeholder when there are none, and the list is read again on restart or when
 * MyDataHandler gets code 4000. showFilesSelection switches selection mode on and off: the
 * settings and add buttons give way to a close button and a bottom bar whose unlock, select-all,
 * unselect-all and delete items act on the adapter's checked items. Adding a folder, opening
 * settings and leaving each pass an ad gate first, and navigation happens only when the ad or
 * custom dialog closes. The static activity field lets other classes reach the live screen through
 * getInstance.
 */
package com.android.foldersecurelocker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.resources.ads.AdSupport;

import app.folder.ui.DialogDismissListener;
import app.folder.ui.FolderAdapter;
import app.folder.ui.FolderDeleteListener;
import app.ads.AdsConfig;
import app.base.BaseActivity;
import app.locker.FolderDbHelper;
import app.locker.ViewUtils;
import app.unlock.model.FolderInfo;
import app.locker.permission.callback.PermissionResult;
import app.lock.FolderUnlockTask;

import com.android.FullAdsCustom.FullCustomAdsDailog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Registered as the bottom bar's item listener at the end of initView, so menu taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.mIvSettings)
    public ImageView mIvSettings;
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    @BindView(R.id.mLLNoData)
    public LinearLayout mLLNoData;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.fabAdd)
    public MaterialButton fabAdd;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.bottomAppBar)
    public BottomAppBar bottomAppBar;
    @BindView(R.id.mTxtName)
    public TextView mTxtName;
    /**
     * Replaced each time a gate shows the custom dialog. The close lambdas read this field, so
     * they dismiss the most recently shown dialog.
     */
    public FullCustomAdsDailog fullCustomAdsDailog;
    /**
     * Set in initView and cleared in onDestroy; getInstance returns it and is null before the
     * first initView.
     */
    public static MainActivity activity;
    public FolderDbHelper dbHelper;
    public FolderAdapter adapter;
    /**
     * refreshData clears and refills this same list object instead of replacing it. It is the list
     * handed to FolderAdapter in setData, and afterwards refreshData only calls
     * notifyDataSetChanged on that adapter.
     */
    public ArrayList<FolderInfo> foldersArrayList;
    public MyDataHandler myDataHandler;
    /**
     * Written only by showFilesSelection. onBackPressed reads it to decide between clearing the
     * selection and leaving the screen.
     */
    public boolean showSelection = false;
    public WebView webView;

    public MainActivity() {
        // Created at construction so initView's addAll and refreshData's clear never meet a null
        // list.
        foldersArrayList = new ArrayList<>();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The shared interstitial is replaced only when there is none or the existing one has not
        // finished loading, so an already loaded ad is kept for the next gate. Any exception here
        // is swallowed so that the view setup below still runs.
        try {
            if (AdSupport.Ads.isNetworkAvailable(this)) {
                if (AdSupport.Ads.interstitialAd == null || !AdSupport.Ads.interstitialAd.isLoaded()) {
                    AdSupport.Ads.interstitialAd = new InterstitialAd(this);
                    AdSupport.Ads.interstitialAd.setAdUnitId(AdsConfig.interstitialMiddleId);
                    AdSupport.Ads.interstitialAd.loadAd(new AdRequest.Builder().build());
                    Log.e("Admob--full", String.valueOf(AdSupport.Ads.interstitialAd.isLoaded()));
                }
            }
        } catch (Exception e) {
        }
        AdSupport.Ads.loadBanner(MainActivity.this);
        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/Testing.html");
        // Published before the data is loaded, so getInstance calls made from here on reach this
        // screen.
        activity = this;
        mIvSettings.setVisibility(View.VISIBLE);
        myDataHandler = new MyDataHandler();
        // The helper must exist before loadFolders, and setData must come after the load because
        // it picks grid or placeholder from the list size.
        dbHelper = new FolderDbHelper(this);
        foldersArrayList.addAll(dbHelper.loadFolders());
        setData();
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    public static MainActivity getInstance() {
        return activity;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself. In selection mode it
        // only clears the selection. Otherwise it leaves through getNextExitActivity, which
        // finishes this activity.
        if (showSelection) {
            if (adapter != null) {
                adapter.clearSelection();
            }
        } else {
            if (AdSupport.Ads.isNetworkAvailable(this)) {
                if (AdsConfig.fullAdsEnabled) {
                    showAdmobMiddleInterstitialAdExit(MainActivity.this);
                } else {
                    // The lambda is the dialog's completion callback. It dismisses the dialog and
                    // only then moves on to the exit screen.
                    fullCustomAdsDailog = new FullCustomAdsDailog(() -> {
                        fullCustomAdsDailog.dismiss();
                        getNextExitActivity();
                    });
                    // Not cancelable, so back or an outside tap cannot dismiss it, and leaving
                    // happens only through the callback.
                    fullCustomAdsDailog.setCancelable(false);
                    fullCustomAdsDailog.show(getSupportFragmentManager(), "");
                }
            } else {
                getNextExitActivity();
            }

        }
    }
    @OnClick({R.id.fabAdd, R.id.mIvSettings, R.id.mIvClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                // Each click branch returns early on a rapid repeat, so a double tap does not run
                // an action twice.
                if (ViewUtils.isRapidClick()) {
                    return;
                }
                if (adapter != null) {
                    adapter.clearSelection();
                }
                break;
            case R.id.mIvSettings:
                if (ViewUtils.isRapidClick()) {
                    return;
                }
                if (AdSupport.Ads.isNetworkAvailable(this)) {
                    // an ad is shown only every few clicks on the settings button
                    if (AdsConfig.adClickCount == AdsConfig.interstitialMiddleCounter) {
                        if (AdsConfig.fullAdsEnabled) {
                            showAdmobMiddleInterstitialAdSettingActivity(MainActivity.this);
                        } else {
                            fullCustomAdsDailog = new FullCustomAdsDailog(() -> {
                                fullCustomAdsDailog.dismiss();
                                getNextSettingActivity();
                            });
                            fullCustomAdsDailog.setCancelable(false);
                            fullCustomAdsDailog.show(getSupportFragmentManager(), "");
                        }
                        // Worked example: if interstitialMiddleCounter is 2, the first two
                        // networked clicks raise adClickCount to 1 and 2 and go straight to
                        // settings. The third click finds 2 == 2, shows the ad and resets the
                        // count to 0. That gives one ad per three clicks. Clicks made without a
                        // network leave the count unchanged.
                        AdsConfig.adClickCount = 0;
                    } else {
                        AdsConfig.adClickCount = AdsConfig.adClickCount + 1;
                        getNextSettingActivity();
                    }
                } else {
                    getNextSettingActivity();
                }
                break;
            case R.id.fabAdd:
                if (ViewUtils.isRapidClick()) {
                    return;
                }
                // Both storage permissions are requested together. Only permissionGranted
                // continues to goToNextActivity; the two denied outcomes just show a toast and
                // stay here.
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                askCompactPermissions(permissions, new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        goToNextActivity();
                    }

                    @Override
                    public void permissionDenied() {
                        ViewUtils.showToast(MainActivity.this, "Permission Denied!");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        ViewUtils.showToast(MainActivity.this, "You need to assign permission manually");
                    }
                });
                break;
        }
    }

    /**
     * Uses the same gate as settings and back, but with no click counter, so every networked add
     * shows an interstitial or the custom dialog before FolderSelectionActivity opens.
     */
    private void goToNextActivity() {
        if (AdSupport.Ads.isNetworkAvailable(this)) {
            if (AdsConfig.fullAdsEnabled) {
                showAdmobMiddleInterstitialAdMainAct(MainActivity.this);
            } else {
                fullCustomAdsDailog = new FullCustomAdsDailog(() -> {
                    fullCustomAdsDailog.dismiss();
                    getNextActivity();
                });
                fullCustomAdsDailog.setCancelable(false);
                fullCustomAdsDailog.show(getSupportFragmentManager(), "");
            }
        } else {
            getNextActivity();
        }
    }

    private void getNextSettingActivity() {
        openActivity(SettingActivity.class);
    }

    private void getNextActivity() {
        openActivity(FolderSelectionActivity.class);
    }

    private void getNextExitActivity() {
        // The combined flags clear the whole task, so CustomAdsActivity starts as its only
        // activity, and finish ends this one as well.
        Intent intent = new Intent(this, CustomAdsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The adapter is created only when at least one folder exists. With an empty list it stays
     * null, and every adapter action in this class is skipped by its null check until refreshData
     * reaches setData with data.
     */
    private void setData() {
        if (foldersArrayList.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
            mRecycler.setLayoutManager(gridLayoutManager);
            adapter = new FolderAdapter(MainActivity.this, foldersArrayList, dbHelper);
            mRecycler.setAdapter(adapter);
            mLLNoData.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        } else {
            mRecycler.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer main screen has taken its place, so callers' null checks skip a
        // destroyed one.
        if (activity == this) activity = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on return so that folders changed while another activity was in front appear
        // here.
        refreshData();

    }

    /**
     * When no adapter exists yet, setData builds it or shows the placeholder. The visibility block
     * after that also covers the case where an adapter already exists, because
     * notifyDataSetChanged alone would keep the grid visible over an emptied list.
     */
    public void refreshData() {
        foldersArrayList.clear();
        foldersArrayList.addAll(dbHelper.loadFolders());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setData();
        }

        if (foldersArrayList.size() > 0) {
            mRecycler.setVisibility(View.VISIBLE);
            mLLNoData.setVisibility(View.GONE);
        } else {
            mRecycler.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handed to FolderUnlockTask in unlockSelected. The no-argument Handler binds to the looper of
     * the thread that creates it; initView runs on the main thread, so handleMessage can touch
     * views.
     */
    public class MyDataHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // drop anything still pending
                    removeCallbacksAndMessages(null);
                    break;
                case 4000:
                    // clear the selection and reload the folder list
                    if (adapter != null) {
                        adapter.clearSelection();
                    }
                    // Refreshes through the static instance rather than the enclosing screen. If
                    // that screen has been destroyed and no newer one exists, the null check skips
                    // the reload.
                    if (getInstance() != null) {
                        getInstance().refreshData();
                    }
                    break;
            }
        }
    }

    /**
     * Entering selection always starts with select-all shown and unselect-all hidden. Leaving
     * restores the app name in mTxtName, which checkSelectedFiles had replaced with a count. View
     * lookup failures are caught and printed rather than thrown.
     */
    public void showFilesSelection(boolean visible) {
        try {
            showSelection = visible;
            if (visible) {
                bottomNavigationView.findViewById(R.id.app_bar_select_all).setVisibility(View.VISIBLE);
                bottomNavigationView.findViewById(R.id.app_bar_unselect_all).setVisibility(View.GONE);
                bottomAppBar.setVisibility(View.VISIBLE);
                mIvClose.setVisibility(View.VISIBLE);
                mIvSettings.setVisibility(View.GONE);
                fabAdd.setVisibility(View.GONE);
            } else {
                bottomAppBar.setVisibility(View.GONE);
                mIvClose.setVisibility(View.GONE);
                mIvSettings.setVisibility(View.VISIBLE);
                fabAdd.setVisibility(View.VISIBLE);
                mTxtName.setText(getResources().getString(R.string.app_name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns true for the four handled items, including taps dropped as rapid clicks. Any
        // other id returns false.
        switch (item.getItemId()) {
            case R.id.app_bar_unlock:
                if (ViewUtils.isRapidClick()) {
                    return true;
                }
                if (adapter != null) {
                    // Acts only when an adapter exists; unlockSelected itself rejects an empty
                    // selection.
                    unlockSelected(adapter.getSelectedItems());
                }
                return true;
            case R.id.app_bar_select_all:
                if (ViewUtils.isRapidClick()) {
                    return true;
                }
                if (adapter != null) {
                    try {
                        // Select all marks every index from 0 to items.size()-1. The count then
                        // equals getItemCount, so checkSelectedFiles shows unselect-all.
                        adapter.checkedItems = new SparseBooleanArray();
                        for (int i = 0; i < adapter.items.size(); i++) {
                            adapter.checkedItems.put(i, true);
                        }
                        if (getInstance() != null) {
                            getInstance().checkSelectedFiles(adapter.checkedItems.size());
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // checkSelectedFiles already makes this swap when an adapter exists. These lines
                // repeat it so that the buttons also flip when the adapter is null.
                bottomNavigationView.findViewById(R.id.app_bar_select_all).setVisibility(View.GONE);
                bottomNavigationView.findViewById(R.id.app_bar_unselect_all).setVisibility(View.VISIBLE);
                return true;
            case R.id.app_bar_unselect_all:
                if (ViewUtils.isRapidClick()) {
                    return true;
                }
                if (adapter != null) {
                    try {
                        // A fresh, empty array gives size 0, so checkSelectedFiles shows "0
                        // Selected" and select-all. For example, with 3 folders, 0 is not 3, so
                        // select-all is shown.
                        adapter.checkedItems = new SparseBooleanArray();
                        if (getInstance() != null) {
                            getInstance().checkSelectedFiles(adapter.checkedItems.size());
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                bottomNavigationView.findViewById(R.id.app_bar_unselect_all).setVisibility(View.GONE);
                bottomNavigationView.findViewById(R.id.app_bar_select_all).setVisibility(View.VISIBLE);
                return true;
            case R.id.app_bar_delete:
                if (ViewUtils.isRapidClick()) {
                    return true;
                }
                if (adapter != null) {
                    ArrayList<FolderInfo> selectedFolders = adapter.getSelectedItems();
                    // The selection is captured before the dialog opens. FolderDeleteListener
                    // receives this list together with the adapter and the dialog, and
                    // DialogDismissListener handles cancel.
                    if (selectedFolders.size() > 0) {
                        // ask for confirmation before deleting the selected folders
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                            View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_delete, null, false);
                            TextView tvMsg = dialogView.findViewById(R.id.tv_msg);
                            Button btOk = dialogView.findViewById(R.id.btOk);
                            Button btCancel = dialogView.findViewById(R.id.btCancel);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            ViewUtils.hideKeyboard(adapter.context);
                            btOk.setOnClickListener(new FolderDeleteListener(adapter, dialog, selectedFolders));
                            btCancel.setOnClickListener(new DialogDismissListener(adapter, dialog));
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mTxtName == null) {
                        ViewUtils.showToast(adapter.context, "Please select folder!");
                    } else {
                        ViewUtils.showSnackbar(mTxtName, "Please select folder!");
                    }
                }
                return true;
        }
        return false;
    }

    private void unlockSelected(ArrayList<FolderInfo> checkedFolders) {
        // A null or empty list only shows a snackbar. Otherwise the task gets myDataHandler, whose
        // code 4000 clears the selection and reloads the list.
        if (checkedFolders != null && checkedFolders.size() > 0) {
            FolderUnlockTask fileUnlockTask = new FolderUnlockTask(MainActivity.this, checkedFolders, myDataHandler);
            fileUnlockTask.execute();
        } else {
            ViewUtils.showSnackbar(mTxtName, "Please select folder!");
        }
    }

    /**
     * Hides both bar buttons, then shows exactly one of them. For example, with 3 folders, size 2
     * shows "2 Selected" and select-all, and size 3 shows unselect-all. The title is set before
     * adapter is read.
     */
    public void checkSelectedFiles(int size) {
        try {
            mTxtName.setText(size + " Selected");
            bottomNavigationView.findViewById(R.id.app_bar_unselect_all).setVisibility(View.GONE);
            bottomNavigationView.findViewById(R.id.app_bar_select_all).setVisibility(View.GONE);
            if (size == adapter.getItemCount()) {
                bottomNavigationView.findViewById(R.id.app_bar_unselect_all).setVisibility(View.VISIBLE);
            } else {
                bottomNavigationView.findViewById(R.id.app_bar_select_all).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When an ad is shown, navigation waits for onAdClosed, which also starts loading the next ad
     * into the shared interstitial so a later gate can show it.
     */
    public void showAdmobMiddleInterstitialAdMainAct(Context context) {
        try {
            if (AdSupport.Ads.isNetworkAvailable(context)) {
                if (AdSupport.Ads.interstitialAd != null && AdSupport.Ads.interstitialAd.isLoaded()) {
                    AdSupport.Ads.interstitialAd.show();
                } else {
                    getNextActivity();

                }
                // The close listener is attached after the branch that has already navigated when
                // no ad was loaded. If AdSupport.Ads.interstitialAd is null here, the call throws
                // and the empty catch swallows it, leaving navigation to the else branch alone.
                AdSupport.Ads.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdSupport.Ads.interstitialAd.loadAd(new AdRequest.Builder().build());
                        getNextActivity();

                    }
                });
            } else {
                getNextActivity();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as the add gate but leads to SettingActivity. Here exceptions are printed
     * rather than silently dropped.
     */
    public void showAdmobMiddleInterstitialAdSettingActivity(Context context) {
        try {
            if (AdSupport.Ads.isNetworkAvailable(context)) {
                if (AdSupport.Ads.interstitialAd != null && AdSupport.Ads.interstitialAd.isLoaded()) {
                    AdSupport.Ads.interstitialAd.show();
                } else {
                    getNextSettingActivity();

                }
                AdSupport.Ads.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AdSupport.Ads.interstitialAd.loadAd(new AdRequest.Builder().build());
                        getNextSettingActivity();
                    }
                });
            } else {
                getNextSettingActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two gates, the close listener does not load a new ad, because
     * getNextExitActivity finishes this screen.
     */
    public void showAdmobMiddleInterstitialAdExit(Context context) {
        try {
            if (AdSupport.Ads.isNetworkAvailable(MainActivity.this)) {

                if (AdSupport.Ads.interstitialAd != null && AdSupport.Ads.interstitialAd.isLoaded()) {
                    AdSupport.Ads.interstitialAd.show();
                } else {
                    getNextExitActivity();

                }
                AdSupport.Ads.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        getNextExitActivity();
                    }
                });
            } else {
                getNextExitActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
