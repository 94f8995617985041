package com.telvolor.smhd.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvolor.smhd.appentrance.BaseApplication;

/**
 * A second preferences file for values that must outlive SPUtils.clear() at logout, such as
 * "isStart" (the guide pages have been seen).
 */
public class SPTWOUtils {
    private static final SPTWOUtils instance = new SPTWOUtils();

    public static SPTWOUtils getInstance() {
        return instance;
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("spTwoUtils", Context.MODE_PRIVATE);
    }
}
