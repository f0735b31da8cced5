package com.lc.hotbuy.utils;

import android.content.Context;

/**
 * Sizes that the system gives the app.
 */
public class PropertyUtils {

    /**
     * The height of the status bar (the notice bar) in pixels, 0 where the system names none.
     */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
