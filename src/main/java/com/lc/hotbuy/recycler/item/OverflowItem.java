package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The title over the goods recommended under the cart.
 */
public class OverflowItem extends Item {
}
