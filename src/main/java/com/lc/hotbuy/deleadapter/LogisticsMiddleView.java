package com.lc.hotbuy.deleadapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.LogisticsMiddleItem;

/**
 * A step of a parcel's tracking between the first and the latest.
 */
public class LogisticsMiddleView extends LogisticsTraceView {

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context, item.time, item.context, false);
    }
}
