/*
 * Measures and clears the app's internal and external cache folders by walking their file trees
 * recursively. Sizes are summed in bytes and turned into a short text with units.
 */
package com.telvolor.smhd.tools;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {

    /**
     * Total cache size as text, e.g. "0K", "12.35KB", "3.5MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // When the external cache folder is missing, getExternalCacheDir returns null and
        // getFolderSize counts it as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes depth first, since a folder can only be removed once it is empty, and stops at the
     * first child that fails.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (String child : dir.list()) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
        }
        // The cache folder itself is deleted as well, and a null folder counts as success.
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * For example, 1536 bytes gives kb 1.5, so the result is "1.5KB". 3670016 bytes gives 3584 kb,
     * divided once to 3.5, so the result is "3.5MB".
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // The unit stops at TB, so larger sizes are shown as a number of TB.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
