/*
 * Shows goods in a vlayout section where each GoodsItem is one row, holding the goods for its left
 * and right cells in its list. Binding walks the two cell ids, lets GoodView.bind fill each cell
 * that has a good, and hides the rest.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods two to a row, each cell as GoodView shows a good; a row of one leaves its right cell
 * empty.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    public List<GoodsItem> goodsItem;

    public TwoListGoodsView(Context context, List<GoodsItem> goodsItem) {
        this.context = context;
        // Copies the list, so later changes to the caller's list do not change the rows; the
        // public field can still be replaced.
        this.goodsItem = new ArrayList<>(goodsItem);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_two, parent, false);
        // Scales the row once, when it is created, not on each bind.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsItem row = goodsItem.get(position);
        int[] cells = {R.id.good_left, R.id.good_right};
        for (int i = 0; i < cells.length; i++) {
            View cell = holder.itemView.findViewById(cells[i]);
            // INVISIBLE keeps the empty cell's space, so a lone good stays at half width. Goods
            // past the second in a row's list are not shown.
            cell.setVisibility(i < row.list.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < row.list.size()) {
                GoodView.bind(context, cell, row.list.get(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
    }
}
