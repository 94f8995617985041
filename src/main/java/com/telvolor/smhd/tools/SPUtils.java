/*
 * Each getInstance call wraps a named private preferences file in a new object, so nothing is
 * cached here. Writes use apply(): later reads in the process see them at once, and the disk write
 * happens in the background.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvolor.smhd.appentrance.BaseApplication;

/**
 * SharedPreferences by file name; getInstance() is the app's default file. An absent int reads
 * -1 and an absent string "".
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * A new wrapper on each call, but the platform keeps one SharedPreferences per name, so
     * wrappers of the same file see the same data.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * With -1 as the default, a stored -1 cannot be told apart from an absent key.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Same result as getString(key, defaultValue).
     */
    public String getStrings(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * Empties only this file; the SPTWOUtils file keeps its values.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
