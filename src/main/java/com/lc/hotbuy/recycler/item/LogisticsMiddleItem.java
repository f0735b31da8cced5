package com.lc.hotbuy.recycler.item;

/**
 * A step of a parcel's tracking between the latest and the first.
 */
public class LogisticsMiddleItem {
    public String time;
    public String content;
}
