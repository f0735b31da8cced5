package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Stand-in for the utilcode library (not served by any registry): keeps the application that the
 * other utils (ToastUtils) work with.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }
}
