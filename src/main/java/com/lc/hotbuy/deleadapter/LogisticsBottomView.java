package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lc.hotbuy.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The first step of the tracking, with a button that posts its item so the screen scrolls back
 * to the top.
 */
public class LogisticsBottomView extends LogisticsMiddleView {

    private final LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, item.time, item.content);
        this.item = item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.top.setVisibility(View.VISIBLE);
        holder.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
