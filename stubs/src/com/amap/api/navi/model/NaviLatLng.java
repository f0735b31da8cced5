package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navigation SDK (not served in this version by any registry): a point of a
 * route.
 */
public class NaviLatLng {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
