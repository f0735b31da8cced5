/*
 * Shows a RecyclerView list of MySubsidyMonthBean rows where each bean's isTitle flag picks one of
 * two row layouts. One is a month header with its monthly total. The other is a detail line with a
 * day, its amount and a running total. getItemViewType reads the flag, onCreateViewHolder inflates
 * and scales the matching layout, and onBindViewHolder fills it by holder type from the same list
 * position. A listener given to setOnItemClickListener is attached to rows as they are bound.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MySubsidyMonthBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ZhuFangBuTieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference, so
     * items the caller adds appear after the caller notifies the adapter.
     */
    private List<MySubsidyMonthBean> list = new ArrayList<>();
    private Context context;
    /**
     * These are the values getItemViewType returns and onCreateViewHolder checks; any value other
     * than TYPE_TITLE gets the detail layout.
     */
    private final static int TYPE_TITLE = 1, TYPE_DETAIL = 2;

    public ZhuFangBuTieAdapter(Context context, List<MySubsidyMonthBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Call this before rows are bound: setUpItemEvent only attaches a click handler when the
     * listener is non-null at bind time, so rows bound earlier get no handler until they are bound
     * again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie, viewGroup, false);
            // Each row is scaled once, when its holder is created, so recycled holders are not
            // scaled again on rebind.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            return new TitleHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie_shouyi, viewGroup, false);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            return new DetailHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder matches only one of these two checks, decided by the class onCreateViewHolder
        // created for its view type; amounts are prefixed with the currency sign by string
        // concatenation, e.g. a month_subsidy of 120 shows as ￥120.
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.tv_money.setText("￥" + list.get(position).getMonth_subsidy());
            titleHolder.tv_yue.setText(list.get(position).getMonth());
        }
        if (holder instanceof DetailHolder) {
            DetailHolder detailHolder = (DetailHolder) holder;
            detailHolder.tv_shouyi_money.setText("￥" + list.get(position).getSubsidy());
            detailHolder.tv_year_month_day.setText(list.get(position).getDay_time());
            detailHolder.tv_leiji_money.setText("￥" + list.get(position).getCumulative_income());
        }
        // This runs on every bind and replaces the row's previous click listener with a new one.
        setUpItemEvent(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // A bean with isTitle true maps to TYPE_TITLE (1) and every other bean maps to TYPE_DETAIL
        // (2).
        return list.get(position).isTitle ? TYPE_TITLE : TYPE_DETAIL;
    }

    private void setUpItemEvent(final RecyclerView.ViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, not captured at bind time, so
                    // it is where the row sits at the moment of the click.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and while it is null rows get no click
     * handling.
     */
    private ZhuFangBuTieAdapter.OnItemClickListener onItemClickListener;

    private class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tv_money;
        private TextView tv_yue;

        private TitleHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_yue = itemView.findViewById(R.id.tv_yue);
        }
    }

    private class DetailHolder extends RecyclerView.ViewHolder {
        private TextView tv_year_month_day;
        private TextView tv_shouyi_title;
        private TextView tv_shouyi_money;
        private TextView tv_leiji_money;

        private DetailHolder(View itemView) {
            super(itemView);
            tv_year_month_day = itemView.findViewById(R.id.tv_year_month_day);
            tv_shouyi_title = itemView.findViewById(R.id.tv_shouyi_title);
            tv_shouyi_money = itemView.findViewById(R.id.tv_shouyi_money);
            tv_leiji_money = itemView.findViewById(R.id.tv_leiji_money);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
