package com.telvolor.smhd.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission check before the photo and video pickers open. The pickers can take pictures, so
 * they need the camera permission.
 */
public class CheckpermissionsUtils {
    private static final CheckpermissionsUtils instance = new CheckpermissionsUtils();
    private Activity activity;

    public static CheckpermissionsUtils getInstance(Activity activity) {
        instance.activity = activity;
        return instance;
    }

    /**
     * True when the camera permission is granted, so the picker may open.
     */
    public boolean isNeedCheck() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the user for those of the permissions that are not granted yet.
     */
    public void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0);
        }
    }
}
