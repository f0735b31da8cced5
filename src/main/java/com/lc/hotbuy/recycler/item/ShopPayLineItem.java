package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The line between two shops of an order.
 */
public class ShopPayLineItem extends Item {
}
