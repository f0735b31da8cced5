/*
 * Shows team earnings in a RecyclerView as two kinds of row: each TeamEarningsBean whose isTitle
 * flag is set becomes a month header with that month's VIP brokerage, and every other bean becomes
 * a detail row with a day, that day's VIP brokerage and a running total. getItemViewType picks the
 * row type from the bean, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it and attaches the optional click listener.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.TeamEarningsBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class BuTieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor's list, which is kept by reference rather than copied, so later
     * changes the caller makes to it appear after a notify call; it must not be null, since
     * getItemCount reads its size.
     */
    private List<TeamEarningsBean> list = new ArrayList<>();
    private final static int TYPE_TITLE = 1;//标题
    private final static int TYPE_DETAIL = 2;//内容

    public BuTieAdapter(Context context, List<TeamEarningsBean> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Set this before rows are bound: setUpItemEvent attaches a click handler only when a listener
     * is present at bind time, so rows bound earlier stay without one until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie, parent, false);
            // The inflated root is cast to ViewGroup, so both row layouts must have a ViewGroup
            // root or this throws ClassCastException.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            return new TitleHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie_shouyi, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            // Amounts are shown with a ￥ prefix; if a getter returns null, string concatenation
            // prints it as ￥null.
            titleHolder.tv_money.setText("￥" + list.get(position).getMonth_vip_brokerage());
            titleHolder.tv_yue.setText(list.get(position).getMonth());
        }
        if (holder instanceof DetailHolder) {
            DetailHolder detailHolder = (DetailHolder) holder;
            detailHolder.tv_shouyi_money.setText("￥" + list.get(position).getVip_brokerage());
            detailHolder.tv_year_month_day.setText(list.get(position).getDay_time());
            detailHolder.tv_leiji_money.setText("￥" + list.get(position).getZong_money());
        }
        setUpItemEvent(holder);
    }

    private void setUpItemEvent(final RecyclerView.ViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it matches the row's current layout position even after items have
                    // moved.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A bean with isTitle true maps to TYPE_TITLE (1) and any other to TYPE_DETAIL (2);
        // onCreateViewHolder only tests for TYPE_TITLE, so every other value gets the detail
        // layout.
        if (list.get(position).isTitle)
            return TYPE_TITLE;
        return TYPE_DETAIL;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class DetailHolder extends RecyclerView.ViewHolder {
        private TextView tv_leiji_money, tv_year_month_day, tv_shouyi_title, tv_shouyi_money;

        private DetailHolder(View itemView) {
            super(itemView);
            tv_leiji_money = itemView.findViewById(R.id.tv_leiji_money);
            tv_year_month_day = itemView.findViewById(R.id.tv_year_month_day);
            tv_shouyi_title = itemView.findViewById(R.id.tv_shouyi_title);
            tv_shouyi_money = itemView.findViewById(R.id.tv_shouyi_money);
        }
    }

    private class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tv_yue, tv_money;

        private TitleHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_yue = itemView.findViewById(R.id.tv_yue);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
