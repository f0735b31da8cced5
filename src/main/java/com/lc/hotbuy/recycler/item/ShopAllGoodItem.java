package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The "all goods" entry of a shop's categories.
 */
public class ShopAllGoodItem extends Item {
    public String store_id;
}
