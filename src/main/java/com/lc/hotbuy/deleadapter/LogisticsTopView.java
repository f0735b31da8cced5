package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.LogisticsTopItem;

/**
 * The latest step of the tracking, marked in the main colour.
 */
public class LogisticsTopView extends LogisticsMiddleView {

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, item.time, item.content);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.dot.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        holder.content.setTextColor(context.getResources().getColor(R.color.main_color));
    }
}
