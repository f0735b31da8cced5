package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.LogisticsMiddleItem;

/**
 * A step of the tracking: its time and what happened, on the time line.
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {

    protected final Context context;
    private final String time;
    private final String content;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        this(context, item.time, item.content);
    }

    protected LogisticsMiddleView(Context context, String time, String content) {
        this.context = context;
        this.time = time;
        this.content = content;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.time.setText(time);
        holder.content.setText(content);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final View dot;
        protected final TextView time, content, top;

        ViewHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.logistics_trace_dot);
            time = itemView.findViewById(R.id.logistics_trace_time);
            content = itemView.findViewById(R.id.logistics_trace_content);
            top = itemView.findViewById(R.id.logistics_trace_top);
        }
    }
}
