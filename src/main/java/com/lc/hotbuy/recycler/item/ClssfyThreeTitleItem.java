package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The title of a second-level category above the grid of its own categories.
 */
public class ClssfyThreeTitleItem extends Item {
    public String id;
    public String title;
}
