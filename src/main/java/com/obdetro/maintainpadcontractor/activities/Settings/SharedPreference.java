package com.obdetro.maintainpadcontractor.activities.Settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in one SharedPreferences file: the sync option (Helper.syncOption), the last
 * download date (Helper.jobsDownloadDate) and the sync-running flag (Helper.syncStarting).
 */
public class SharedPreference {

    private static final String PREF_FILE = "settings";

    private static SharedPreference sharedPreference;

    private final Context context;
    private final SharedPreferences preferences;

    private SharedPreference(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context; it holds the application context, never an activity.
     */
    public static SharedPreference getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (sharedPreference == null || sharedPreference.context != appContext) {
            sharedPreference = new SharedPreference(appContext);
        }
        return sharedPreference;
    }

    /**
     * Returns "" for a key that was never written, so callers can compare the result directly.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
