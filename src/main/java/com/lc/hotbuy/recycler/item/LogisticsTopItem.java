package com.lc.hotbuy.recycler.item;

/**
 * The latest step of a parcel's tracking, shown first.
 */
public class LogisticsTopItem {
    public String time;
    public String content;
}
