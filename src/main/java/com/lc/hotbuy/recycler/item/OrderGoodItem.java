package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A goods picture of an order, with its title.
 */
public class OrderGoodItem extends Item {
    public String thumb_img;
    public String title;
}
