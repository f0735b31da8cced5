/*
 * Shows one carrier-group letter as a single-row section, taking its text from the Letter given at
 * construction. Unlike the carrier rows, it has no click handling.
 */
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
import com.lc.hotbuy.recycler.item.Letter;

/**
 * The letter row that heads a group of carriers.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {

    private final Context context;
    private final Letter letter;

    public LogisticsLetterAdapter(Context context, Letter letter) {
        this.context = context;
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the tracking rows, this inflated view is not passed through
        // ScaleScreenHelperFactory.loadViewGroup.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text comes from the field set in the constructor, so the row shows the same letter
        // however often it is rebound.
        holder.letter.setText(letter.letter);
    }

    @Override
    public int getItemCount() {
        // There is one adapter per letter, so the count is fixed at one.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView letter;

        ViewHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.logistics_letter);
        }
    }
}
