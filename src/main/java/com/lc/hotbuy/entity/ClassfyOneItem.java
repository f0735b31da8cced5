package com.lc.hotbuy.entity;

import com.zcx.helper.adapter.Item;

/**
 * A first-level goods category: its id, name and picture.
 */
public class ClassfyOneItem extends Item {
    public String goods_classify_id;
    public String title;
    public String file;
}
