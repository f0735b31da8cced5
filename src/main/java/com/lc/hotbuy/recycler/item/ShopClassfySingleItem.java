package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A shop's category without sub-categories, or a sub-category.
 */
public class ShopClassfySingleItem extends Item {
    public String store_id;
    public String id;
    public String title;
}
