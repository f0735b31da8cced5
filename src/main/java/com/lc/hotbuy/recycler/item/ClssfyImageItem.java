package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The banner picture of a category.
 */
public class ClssfyImageItem extends Item {
    public String picUrl;
}
