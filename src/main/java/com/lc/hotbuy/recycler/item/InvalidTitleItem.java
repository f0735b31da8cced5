package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The header over the cart's goods that can no longer be bought: how many, and their rows' ids
 * joined by commas, to clear them all.
 */
public class InvalidTitleItem extends Item {
    public int number;
    public String cart_id;
}
