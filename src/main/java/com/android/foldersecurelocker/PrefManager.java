/*
 * Wraps the app's private SharedPreferences file, named after the package, with one shared editor
 * whose changes are committed synchronously. It also keeps a duplicate-free list of clicked app
 * entries, stored as a single JSON string under one key.
 */
package com.android.foldersecurelocker;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PrefManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;

    public static String KEY_CLICKED_APPS_FROM_STORE = "clickedAppsFromStore";

    public PrefManager(Context context) {
        this.context = context;
        if (preferences == null)
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public ArrayList<String> getClickedAppsHistory() {
        Gson gson = new Gson();
        ArrayList<String> object = new ArrayList<>();
        // Gson returns null for the empty default string, and the next line turns that into an
        // empty list.
        object = gson.fromJson(preferences.getString(KEY_CLICKED_APPS_FROM_STORE, ""),
                new TypeToken<ArrayList<String>>() {}.getType());
        if (object == null) object = new ArrayList<>();
        return object;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveClickedApp(String app) {
        ArrayList<String> histories = getClickedAppsHistory();
        // Keeps entries unique. With ["a"] stored, saving "a" leaves the list unchanged and saving
        // "b" stores ["a","b"].
        if (histories != null && !histories.contains(app)) histories.add(app);
        Gson gson = new Gson();
        String hashMapString = gson.toJson(histories);
        //save in shared prefs
        editor.putString(KEY_CLICKED_APPS_FROM_STORE, hashMapString);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
