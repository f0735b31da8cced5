package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * Head of the profit records: how many orders brought profit and how much in all.
 */
public class ProfitTitleItem extends Item {
    public int count;
    public String total;
}
