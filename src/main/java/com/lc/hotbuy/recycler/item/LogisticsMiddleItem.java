package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A step of a parcel's tracking between the first and the latest.
 */
public class LogisticsMiddleItem extends Item {
    public String time;
    public String context;
}
