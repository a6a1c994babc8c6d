package com.android.foldersecurelocker;

/**
 * One promoted app of the store-ads JSON; field names match its keys.
 */
public class CustomAds {
    public int id;
    public String name;
    public String pkg;
    /**
     * The underscore follows the JSON key, and the getter's name follows the field.
     */
    public String logo_url;
    public String trend;

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getTrend() {
        return trend;
    }
}
