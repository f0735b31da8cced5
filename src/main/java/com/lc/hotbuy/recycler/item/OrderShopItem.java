package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A shop of an order with the way it is paid.
 */
public class OrderShopItem extends Item {
    public String id;
    public String title;
    public String pay_name;
}
