package com.lc.hotbuy.deleadapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.LogisticsTopItem;

/**
 * The latest step of a parcel's tracking.
 */
public class LogisticsTopView extends LogisticsTraceView {

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, item.time, item.context, true);
    }
}
