package com.amap.api.navi;

/**
 * Stand-in for the AMap navigation SDK (not served in this version by any registry): how the
 * route is travelled.
 */
public enum AmapNaviType {
    DRIVER
}
