package com.lc.hotbuy.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Fits views of the layouts to the screen.
 */
public class ConverUtils {

    /**
     * Gives the spacer view at the top of a screen that draws under the status bar the height of
     * that bar, so the title below it is not covered.
     */
    public static void setStatusBarHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
