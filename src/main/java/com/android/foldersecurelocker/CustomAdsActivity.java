/*
 * Shows a screen of promoted apps split into two three-column grids, "new" and "hot". The grids
 * are built from a JSON list cached in PrefManager under STORE_ADS_KEY, or from a built-in
 * default. onCreate draws them from that data at once, then fetches Firebase Remote Config. A
 * successful fetch stores the fresh string and rebuilds the grids; a failed one rebuilds them from
 * the current list. Installed apps are left out, and tapping an app opens its store page and
 * records the package so its badge hides.
 */
package com.android.foldersecurelocker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class CustomAdsActivity extends AppCompatActivity {

    public RecyclerView recyclerNewApps, recyclerPopularApps;
    /**
     * Gets the shared instance; setUpRemoteConfig applies defaults and settings to it.
     */
    public FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    public PrefManager prefManager;
    public static final String STORE_ADS_KEY = "store_ads_update";
    public String customAppsString = "";
    /**
     * Holds the entries from the last parsed list. reserOtherData prunes it in place and copies
     * from it into the two trend lists that the adapters show.
     */
    public ArrayList<CustomAds> storeAppsLists = new ArrayList<CustomAds>();
    public ArrayList<CustomAds> newAppsLists = new ArrayList<CustomAds>();
    public ArrayList<CustomAds> popularAppsLists = new ArrayList<CustomAds>();
    public HashMap<String, Object> firebaseDefaultMap;
    /**
     * Final, so the same list object is refilled rather than replaced. The adapters read it at
     * bind time to decide whether to hide the badge.
     */
    public final ArrayList<String> alreadyClickedAppsList = new ArrayList<String>();
    public Button mNo, mYes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ads);

        prefManager = new PrefManager(CustomAdsActivity.this);

        try {
            mNo = findViewById(R.id.no);
            mYes = findViewById(R.id.yes);


            recyclerNewApps = findViewById(R.id.recycler_newApps);
            recyclerPopularApps = findViewById(R.id.recycler_popularApps);
            // Builds the grids from the cached or default data first, so they have content while
            // the remote fetch runs.
            getCustAdsList();
            setUpRemoteConfig();

            alreadyClickedAppsList.clear();
            // Packages recorded by earlier taps; an app listed here is shown without its trend
            // badge.
            alreadyClickedAppsList.addAll(prefManager.getClickedAppsHistory());
            mNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The "no" button moves on to MainActivity and closes this screen, while
                        // "yes" below only closes it.
                        Intent intent = new Intent(CustomAdsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            mYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether NameNotFoundException is thrown matters here; the returned info is not
            // used.
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openThis(Context mContext, String url) {
        try {
            // A null or blank package id opens nothing.
            if (url != null && !url.trim().isEmpty()) {
                // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                final int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                final Uri uri = Uri.parse("market://details?id=" + url);
                final Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri).addFlags(flags);
                try {
                    // The market URI needs an app that handles it; if none does,
                    // ActivityNotFoundException sends the same package id to the store's web page
                    // instead.
                    mContext.startActivity(marketIntent);
                } catch (ActivityNotFoundException ex) {
                    //Fall back to view using a web browser
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setUpRemoteConfig() {
        firebaseDefaultMap = new HashMap<>();
        // An empty default means getString returns an empty string until fetched values are
        // active.
        firebaseDefaultMap.put(STORE_ADS_KEY, "");

        mFirebaseRemoteConfig.setDefaults(firebaseDefaultMap);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        customAppsString = mFirebaseRemoteConfig.getString(STORE_ADS_KEY);

        // fetch runs asynchronously. Its listener decides whether the grids are rebuilt from new
        // data or only re-filtered from the current list.
        mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activate();
                            checkForUpdate();
                        } else {
                            reserOtherData();
                        }
                    }
                });
    }


    private void checkForUpdate() {

        String latestAppsStr = mFirebaseRemoteConfig.getString(STORE_ADS_KEY);
        Log.e("===", "latestAppsStr: " + "" + latestAppsStr);

        if (prefManager != null) {
            Log.e("=11==", "latestAppsStr: " + "" + latestAppsStr);

            // The fetched string replaces the cache, so later reads through readStoreAds use it.
            // An empty value makes readStoreAds fall back to the default list.
            prefManager.setString(STORE_ADS_KEY, latestAppsStr);
        }

        // Re-reads the cache and rebuilds both grids; if the string does not parse, the earlier
        // lists stay as they are.
        getCustAdsList();
    }

    public static String getDefaultStoreAds() {
        // JSON shape that Gson maps onto CustomAdsList: "sort_type" and "list", with each entry
        // giving id, name, pkg, logo_url and trend.
        return "{\n" +
                "  \"sort_type\": \"desc\",\n" +
                "  \"list\": [\n" +
                "    {\n" +
                "      \"id\": 1,\n" +
                "      \"name\": \"Sample App One\",\n" +
                "      \"pkg\": \"com.example.appone\",\n" +
                "      \"logo_url\": \"https://images.example/app-one.png\",\n" +
                "      \"trend\": \"New\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"name\": \"Sample App Two\",\n" +
                "      \"pkg\": \"com.example.apptwo\",\n" +
                "      \"logo_url\": \"https://images.example/app-two.png\",\n" +
                "      \"trend\": \"New\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 3,\n" +
                "      \"name\": \"Sample App Three\",\n" +
                "      \"pkg\": \"com.example.appthree\",\n" +
                "      \"logo_url\": \"https://images.example/app-three.png\",\n" +
                "      \"trend\": \"Hot\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Drops apps already installed, then splits the rest by trend ignoring case; entries whose
     * trend is missing or neither "new" nor "hot" appear in neither grid.
     */
    private void reserOtherData() {
        // Example: with [A, B, C] and A installed, i=0 removes A to give [B, C]. i drops to -1 and
        // the loop's increment brings it back to 0, so B is checked next.
        for (int i = 0; i < storeAppsLists.size(); i++) {
            if (isPackageInstalled(CustomAdsActivity.this, storeAppsLists.get(i).getPkg())) {
                storeAppsLists.remove(storeAppsLists.get(i));
                // stay on this index, the next entry has moved into it
                i--;
            }
        }

        // Cleared before refilling, so repeated calls from onCreate and after the fetch do not
        // duplicate entries.
        newAppsLists.clear();
        popularAppsLists.clear();

        for (int j = 0; j < storeAppsLists.size(); j++) {
            if ("new".equalsIgnoreCase(storeAppsLists.get(j).getTrend())) {
                newAppsLists.add(storeAppsLists.get(j));
            } else if ("hot".equalsIgnoreCase(storeAppsLists.get(j).getTrend())) {
                popularAppsLists.add(storeAppsLists.get(j));
            }
        }

        // A fresh shuffle on each call, so the order may differ on each rebuild.
        Collections.shuffle(newAppsLists, new Random());
        Collections.shuffle(popularAppsLists, new Random());

        // New adapters are set each time rather than notifying the old ones.
        setNewApps();
        setPopularApps();
    }

    private void setNewApps() {
        recyclerNewApps.setLayoutManager(new GridLayoutManager(this, 3));

        AppsAdapter adapter = new AppsAdapter(CustomAdsActivity.this, newAppsLists);
        recyclerNewApps.setAdapter(adapter);
    }

    private void setPopularApps() {
        recyclerPopularApps.setLayoutManager(new GridLayoutManager(this, 3));

        AppsAdapter adapter = new AppsAdapter(CustomAdsActivity.this, popularAppsLists);
        recyclerPopularApps.setAdapter(adapter);
    }

    public void getCustAdsList() {
        CustomAdsList custAdsList = readStoreAds(prefManager);
        // A null result (cache not valid JSON) or a missing "list" leaves storeAppsLists and both
        // grids as they were.
        if (custAdsList != null && custAdsList.getCustomAdsList() != null) {
            storeAppsLists.clear();
            storeAppsLists.addAll(custAdsList.getCustomAdsList());
            reserOtherData();
        }
    }

    /**
     * The cached store-ads list, else the built-in default; null when the cache is not valid JSON.
     * FullCustomAdsDailog reads it too.
     */
    public static CustomAdsList readStoreAds(PrefManager prefManager) {
        String getFromSp_configStoreApps = prefManager.getString(STORE_ADS_KEY);

        // A cache that is null or only whitespace counts as empty.
        if (getFromSp_configStoreApps == null || getFromSp_configStoreApps.trim().isEmpty()) {
            getFromSp_configStoreApps = getDefaultStoreAds();
        }
        Gson jsonDecoder = new Gson();
        try {
            return jsonDecoder.fromJson(getFromSp_configStoreApps, CustomAdsList.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Back is swallowed, so the screen can only be left through the two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

        public Context mContext;
        public ArrayList<CustomAds> appsList;
        /**
         * Shared by all rows of one adapter, so a tap on any item blocks taps on the others in
         * that grid for a second.
         */
        public long mLastClickTime = 0;

        public AppsAdapter(Context mContext, ArrayList<CustomAds> appsList) {
            this.mContext = mContext;
            this.appsList = appsList;
        }

        @Override
        public AppsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_apps_layout, viewGroup, false);

            return new AppsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AppsAdapter.ViewHolder holder, int i) {

            try {
                CustomAds model = appsList.get(i);
                if (model != null) {

                    // Concatenating with "" means a null name shows as the text "null" rather than
                    // passing null to setText.
                    holder.tv_title.setText("" + model.getName());
                    Glide.with(mContext)
                            .load(model.getLogo_url())
                            .apply(new RequestOptions())
                            .placeholder(R.drawable.ic_logo_mp)
                            .into(holder.iv_logo);

                    // The badge shows the trend text only when the trend is non-blank and the
                    // package has not been tapped before.
                    if (model.getTrend() != null && !model.getTrend().trim().isEmpty()) {
                        if (alreadyClickedAppsList != null && alreadyClickedAppsList.size() > 0 && alreadyClickedAppsList.contains(model.getPkg())) {
                            holder.tv_lblAd.setVisibility(View.GONE);
                        } else {
                            holder.tv_lblAd.setVisibility(View.VISIBLE);
                            holder.tv_lblAd.setText("" + model.getTrend());
                        }
                    } else {
                        holder.tv_lblAd.setVisibility(View.GONE);
                    }

                    holder.lnr_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: a tap at 5000 ms elapsed is handled and recorded. A tap at
                            // 5800 ms is ignored because 800 is under 1000, and one at 6100 ms is
                            // handled.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            openThis(CustomAdsActivity.this, model.getPkg());
                            // Records the package both in preferences, for later visits, and in
                            // the in-memory list. notifyDataSetChanged then rebinds so the badge
                            // disappears at once.
                            if (prefManager != null) {
                                prefManager.saveClickedApp(model.getPkg());
                                alreadyClickedAppsList.add(model.getPkg());
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        public int getItemCount() {
            // Size of the list passed to the constructor, which is the activity's own newAppsLists
            // or popularAppsLists.
            return appsList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout lnr_main;
            public RoundedImageView iv_logo;
            public TextView tv_title, tv_lblAd;

            public ViewHolder(View itemView) {
                super(itemView);

                // These ids come from item_apps_layout, which onCreateViewHolder inflates.
                lnr_main = itemView.findViewById(R.id.lnr_main);
                iv_logo = itemView.findViewById(R.id.iv_logo);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_lblAd = itemView.findViewById(R.id.tv_lblAd);
            }
        }
    }

}
