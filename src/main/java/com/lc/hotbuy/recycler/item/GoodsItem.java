package com.lc.hotbuy.recycler.item;

import com.lc.hotbuy.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to two goods in a two-column goods list.
 */
public class GoodsItem extends Item {
    public List<GoodItem> list = new ArrayList<>();
}
