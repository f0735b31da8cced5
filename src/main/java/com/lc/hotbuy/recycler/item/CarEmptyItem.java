package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Shown in place of the goods when the cart is empty.
 */
public class CarEmptyItem extends Item {
}
