package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the utilcode library (not served by any registry): shows a real short Toast over
 * the application set with Utils.init, from any thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * @param resId a string resource
     */
    public static void showShort(int resId) {
        showShort(Utils.getApp().getResources().getText(resId));
    }

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
