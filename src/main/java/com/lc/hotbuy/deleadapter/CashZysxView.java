/*
 * A vlayout section that stacks the list's strings one under another, each in an inflated
 * TextView. The row count is the list's size, so an empty list gives an empty section and a null
 * list fails on the first count.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;

import java.util.List;

/**
 * The notes of the withdrawal screen (注意事项), one line each.
 */
public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {

    private final Context context;
    private final List<String> list;

    public CashZysxView(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only while the root view of item_cash_zysx is a TextView; the holder
        // keeps that same view as its text.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_cash_zysx, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes straight into the stored list, so the list must not shrink without a
        // notify before the next bind.
        holder.text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
