package com.telvolor.smhd.tools;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Screens registered by name so that a later screen of the same flow can close them (e.g. the
 * payment success screen closes "ActivityPayOrder").
 */
public class DestroyActivityUtil {
    private static final Map<String, WeakReference<Activity>> destoryMap = new HashMap<>();

    public static void addDestoryActivityToMap(Activity activity, String activityName) {
        destoryMap.put(activityName, new WeakReference<>(activity));
    }

    /**
     * Finishes the screen registered under this name, if any, and forgets it.
     */
    public static void destoryActivity(String activityName) {
        WeakReference<Activity> ref = destoryMap.remove(activityName);
        Activity activity = ref != null ? ref.get() : null;
        if (activity != null) {
            activity.finish();
        }
    }
}
