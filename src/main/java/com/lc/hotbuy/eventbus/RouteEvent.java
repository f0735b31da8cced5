package com.lc.hotbuy.eventbus;

/**
 * Asks for the route to a place (lat, lng); type 0 is a shop.
 */
public class RouteEvent {
    public int type;
    public String lat;
    public String lng;

    public RouteEvent(int type, String lat, String lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
