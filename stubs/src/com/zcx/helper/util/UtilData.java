// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.util;

import android.content.Context;

import com.zcx.helper.app.AppApplication;

import java.io.File;
import java.util.Locale;

/**
 * The size of the application's cache folders (internal and external) and their clearing.
 */
public class UtilData {

    /**
     * The cache size as text: "0K" below a kilobyte, else in KB, MB or GB with two decimals.
     */
    public static String getTotalCacheSize() {
        double size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        String[] units = {"KB", "MB", "GB"};
        size /= 1024;
        if (size < 1) {
            return "0K";
        }
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /**
     * Deletes everything in the cache folders, keeping the folders.
     */
    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs() {
        Context context = AppApplication.INSTANCE;
        if (context == null) {
            return new File[0];
        }
        File external = context.getExternalCacheDir();
        return external != null ? new File[]{context.getCacheDir(), external} : new File[]{context.getCacheDir()};
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
