package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navigation SDK (not served in this version by any registry): a position
 * reported during navigation. Navigation never starts here, so no caller reads one.
 */
public class AMapNaviLocation {
}
