/*
 * Lays the assistant entries out as a grid inside one section row, and rebuilds that grid on every
 * bind. Entries run left to right in rows of COLUMNS. Each row is a horizontal LinearLayout of
 * equal-weight cells, and the last row is padded with blank cells so a short row keeps the same
 * cell widths. A tap hands the entry's index and data to the OnCustomListen given to the
 * constructor.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The mine tab's assistant (我的小助手): its entries four to a row. A tap goes to the listener,
 * tagged "xzs" with the entry's position and data.
 */
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    /**
     * Cells per row; both the new-row test and the padding count depend on it.
     */
    private static final int COLUMNS = 4;

    /** The login state (1 logged in); the entries are the same in both. */
    public int state;
    private final Context context;
    private final MineModle info;
    private final OnCustomListen listen;

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen listen) {
        this.context = context;
        this.state = state;
        this.info = info;
        this.listen = listen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clears the grid first, because a rebind would otherwise add every row a second time.
        holder.grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < info.data.assistant.size(); i++) {
            // A new row starts at indices 0, 4, 8 and so on, and each later entry goes into the
            // row made last.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                holder.grid.addView(row);
            }
            final int pos = i;
            final MineModle.AssistantData data = info.data.assistant.get(i);
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, row, false);
            item.setText(data.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.setListen(pos, "xzs", data);
                }
            });
            // Width 0 with weight 1 gives each entry an equal share of the row.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row: with 6 entries, 6 % 4 is 2, so spacers go in at 2 and 3. A full last
        // row gives 0, and an empty list leaves row null, so neither case adds any.
        for (int i = info.data.assistant.size() % COLUMNS; row != null && i > 0 && i < COLUMNS; i++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }

    @Override
    public int getItemCount() {
        // The whole grid is one item of this section.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout grid;

        public ViewHolder(View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.my_xzs_grid);
        }
    }
}
