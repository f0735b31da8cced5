package com.lc.hotbuy.eventbus;

/**
 * Posted when a goods was put in the cart: the goods (null when not known) and its type.
 */
public class ShopCarGood {
    public Object good;
    public String type;

    public ShopCarGood(Object good, String type) {
        this.good = good;
        this.type = type;
    }
}
