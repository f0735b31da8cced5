package com.lc.hotbuy.recycler.item;

/**
 * An order's number and the time it was placed.
 */
public class OrderExpressItem {
    public String orderNumber;
    public String orderTime;
}
