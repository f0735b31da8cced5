/*
 * Adapter that adds one fixed title row above a group screen's further group goods; the row is
 * inflated from its layout and has nothing to bind.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;

/**
 * The title over the more group goods of a group's screen.
 */
public class CollingTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    public CollingTitleView(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // title.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colling_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The adapter always shows exactly one row.
        return 1;
    }
}
