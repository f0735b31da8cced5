package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ClssfyThreeItemItem;

/**
 * A grid of categories, three to a row, each with its picture; a tap shows its goods.
 */
public class ClssfyThreeItemView extends CellsView {

    private final ClssfyThreeItemItem item;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem item) {
        super(activity, R.layout.item_classfy_cell, 3);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        cell(view, item.list.get(position).name, item.list.get(position).picUrl);
    }

    @Override
    void onClick(int position) {
        showGoods(item.list.get(position).id);
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }
}
