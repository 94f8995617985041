package com.telvolor.smhd.tools;

import android.os.Build;

import java.util.UUID;

/**
 * The device id sent with sign-in and location requests. It is built from the build properties of
 * the device, so it stays the same across installs and needs no permission.
 */
public class UUIDS {
    public static String getUUID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(device.hashCode(), String.valueOf(Build.FINGERPRINT).hashCode()).toString();
    }
}
