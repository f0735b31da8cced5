package com.lc.hotbuy.utils;

import android.content.Context;
import android.os.SystemClock;

import com.zcx.helper.app.AppApplication;

/**
 * Small helpers of the screens: a guard against repeated taps and dp to pixel sizes.
 */
public class Utils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_DELAY_TIME = 800;

    private static long lastClickTime;

    private static Object lastClickApplication;

    /**
     * True where no tap passed this guard within the last MIN_CLICK_DELAY_TIME milliseconds of the
     * same run of the application, so a burst of taps starts its action once.
     */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean sameRun = lastClickApplication == AppApplication.INSTANCE;
        if (sameRun && now >= lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        lastClickApplication = AppApplication.INSTANCE;
        return true;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
