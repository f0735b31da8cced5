package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * Stand-in for the AMap navigation SDK (not served in this version by any registry): what the
 * navigation page reports to the app.
 */
public interface INaviInfoCallback {

    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulatorNavi);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();
}
