/*
 * A fixed one-row section that inflates item_collage_rule and binds nothing, so the rules shown
 * are whatever the layout itself contains. It keeps no data and its count is always 1, so it can
 * sit in any vlayout list as a static block.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;

/**
 * The rules of group buying, on a group's screen.
 */
public class CollageRuleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    public CollageRuleView(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collage_rule, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
