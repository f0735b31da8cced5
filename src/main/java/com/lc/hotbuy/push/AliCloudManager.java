package com.lc.hotbuy.push;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push service: no push SDK is to be had here, so the app is registered with
 * nothing and the account binding is only logged.
 */
public class AliCloudManager {

    private static final String TAG = "AliCloudManager";

    public static void initCloud(Context context) {
        Log.i(TAG, "push service not available");
    }

    public static void bindAccount(Context context, String account) {
        Log.i(TAG, "push account " + account + " not bound: push service not available");
    }
}
