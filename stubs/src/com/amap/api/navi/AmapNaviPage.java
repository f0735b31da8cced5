package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for the AMap navigation SDK (not served in this version by any registry): the route and
 * navigation page. Navigation needs the SDK's device engine, which is not here, so the page never
 * opens and the callback is told at once that navigation could not start.
 */
public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }
}
