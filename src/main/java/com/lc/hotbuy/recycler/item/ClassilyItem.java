package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A category as a tab of the search results.
 */
public class ClassilyItem extends Item {
    public String id;
    public String title;
    public boolean isSelect;
}
