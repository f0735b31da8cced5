package com.lc.hotbuy.entity;

/**
 * A shop to choose among others.
 */
public class MultipleShopView extends MultipleView {
    public String store_id;
}
