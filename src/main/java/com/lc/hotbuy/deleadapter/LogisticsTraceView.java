/*
 * Base for single-row sections that each show one tracking step. The constructor fixes the time,
 * the text and whether the step is the latest, and binding writes them and colours both the text
 * and the dot. Subclasses pass those values in, and one of them overrides the bind to use the top
 * view, which this class looks up but never shows or hides.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row section for a step of a parcel's tracking: its text and time, the latest in the main
 * colour.
 */
class LogisticsTraceView extends DelegateAdapter.Adapter<LogisticsTraceView.ViewHolder> {

    final Context context;
    private final String time;
    private final String text;
    private final boolean latest;

    LogisticsTraceView(Context context, String time, String text, boolean latest) {
        this.context = context;
        this.time = time;
        this.text = text;
        this.latest = latest;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_trace, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(text);
        holder.time.setText(time);
        // The latest step uses main_color and every other step uses s66. The same value goes to
        // the text and the dot, so the two always match.
        int color = context.getResources().getColor(latest ? R.color.main_color : R.color.s66);
        holder.text.setTextColor(color);
        holder.dot.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View dot;
        TextView text;
        TextView time;
        /**
         * Looked up for every row but made visible only by a subclass; otherwise the layout's own
         * visibility applies.
         */
        TextView top;

        ViewHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.logistics_trace_dot);
            text = itemView.findViewById(R.id.logistics_trace_text);
            time = itemView.findViewById(R.id.logistics_trace_time);
            top = itemView.findViewById(R.id.logistics_trace_top);
        }
    }
}
