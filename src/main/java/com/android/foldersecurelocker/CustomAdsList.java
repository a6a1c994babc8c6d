/*
 * Gson target for the store-ads JSON: the "sort_type" and "list" keys map onto these fields by
 * name, and getCustomAdsList exposes the parsed CustomAds entries.
 */
package com.android.foldersecurelocker;

import java.util.ArrayList;

public class CustomAdsList {
    public String sort_type;
    public ArrayList<CustomAds> list;

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public ArrayList<CustomAds> getCustomAdsList() {
        return list;
    }

    public void setCustomAdsList(ArrayList<CustomAds> realmAPKFilesArrayList) {
        this.list = realmAPKFilesArrayList;
    }


}
