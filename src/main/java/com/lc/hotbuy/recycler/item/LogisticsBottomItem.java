package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The first step of a parcel's tracking; posted when the member asks to go back to the latest.
 */
public class LogisticsBottomItem extends Item {
    public String time;
    public String context;
}
