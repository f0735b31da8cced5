package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of a shop's category.
 */
public class ShopClassfyTwoItem extends Item {
    public List<ShopClassfySingleItem> list = new ArrayList<>();
}
