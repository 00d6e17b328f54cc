/*
 * Reads and writes typed values in the running application's default SharedPreferences, fetched
 * anew on each call, so MainApplication must have been created first. Missing strings come back
 * null, ints fall back to the default passed in (0 for ibg_version) and booleans to false. Each
 * named getter reads one fixed key, and setNetStatus writes net_status.
 */
package com.eltevio.dgc.util.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;

/** The app's settings, kept in its default SharedPreferences. */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory map before returning and saves to disk in the background, so
        // a get right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public String getUid() {
        return getString("uid");
    }

    public String getSecretKey() {
        return getString("secret_key");
    }

    public String getSessionId() {
        return getString("session_id");
    }

    public String getIbgKind() {
        return getString("ibg_kind");
    }

    public int getIbgVersion() {
        return getInt("ibg_version", 0);
    }

    public String getNetStatus() {
        return getString("net_status");
    }

    public void setNetStatus(String netStatus) {
        putString("net_status", netStatus);
    }

    public String getGpsLat() {
        return getString("gps_lat");
    }

    public String getGpsLng() {
        return getString("gps_lng");
    }

    public String getAddress() {
        return getString("address");
    }

    /**
     * The tests expect this value as the request path when the need_change preference is true.
     */
    public String getChangedServer() {
        return getString("changed_server");
    }

    public String getLoginName() {
        return getString("login_name");
    }
}
