/*
 * Reuses LogisticsTraceView's row for a tracking step drawn in the non-latest colour. It also
 * shows the top link, and a tap on it posts the LogisticsBottomItem itself on the default EventBus
 * for whichever subscriber takes that type.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.hotbuy.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The first step of a parcel's tracking, with a link back to the latest.
 */
public class LogisticsBottomView extends LogisticsTraceView {

    private final LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, item.time, item.context, false);
        this.item = item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base bind never touches top's visibility, so it is made visible here.
        holder.top.setVisibility(View.VISIBLE);
        holder.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
