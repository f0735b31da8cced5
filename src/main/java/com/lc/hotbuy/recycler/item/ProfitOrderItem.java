package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * An order that brought profit: its number, time and settlement state.
 */
public class ProfitOrderItem extends Item {
    public String order_number;
    public String create_time;
    public String state;
}
