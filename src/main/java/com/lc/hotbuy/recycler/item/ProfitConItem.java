package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A goods line of a profit order, with the brokerage it brought.
 */
public class ProfitConItem extends Item {
    public String thumb;
    public String title;
    public String price;
    public String brokerage;
}
