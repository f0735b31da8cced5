package com.lc.hotbuy.eventbus;

/**
 * Asks for the cart's count to be shown again: type 0 after goods were added from a list, 1 after
 * the cart itself changed.
 */
public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
