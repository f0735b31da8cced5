package com.lc.hotbuy.recycler.item;

/**
 * The first step of a parcel's tracking, shown last with a way back to the top.
 */
public class LogisticsBottomItem {
    public String time;
    public String content;
}
