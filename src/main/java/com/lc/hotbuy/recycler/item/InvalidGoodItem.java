package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A cart row whose good can no longer be bought, and why (off the shelf, sold out).
 */
public class InvalidGoodItem extends Item {
    public String cart_id;
    public String title;
    public String file;
    public String reason;
}
