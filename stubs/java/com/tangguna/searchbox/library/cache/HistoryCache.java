// Stands in for SearchBox's com.tangguna.searchbox.library.cache.HistoryCache (not served): the search
// history, kept in preferences as a JSON array of strings.
package com.tangguna.searchbox.library.cache;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class HistoryCache {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static void saveHistory(Context context, String json) {
        prefs(context).edit().putString("history", json).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().remove("history").apply();
    }

    public static List<String> toArray(Context context) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString("history", "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String toJsonArray(List<String> list) {
        return new JSONArray(list).toString();
    }
}
