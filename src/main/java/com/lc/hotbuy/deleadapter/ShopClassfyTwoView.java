/*
 * A CellsView section with one cell per entry of the item's list, built on item_classfy_cell. Each
 * cell shows its entry's title, and a tap on position n calls showShopGoods with that entry's own
 * store_id and id.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ShopClassfySingleItem;
import com.lc.hotbuy.recycler.item.ShopClassfyTwoItem;

/**
 * The sub-categories of a shop's category, two to a row; a tap shows their goods.
 */
public class ShopClassfyTwoView extends CellsView {

    private final ShopClassfyTwoItem item;

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem item) {
        super(activity, R.layout.item_classfy_cell, 2);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        cell(view, item.list.get(position).title, null);
    }

    @Override
    void onClick(int position) {
        ShopClassfySingleItem single = item.list.get(position);
        showShopGoods(single.store_id, single.id);
    }

    @Override
    public int getItemCount() {
        // An empty list gives an empty section.
        return item.list.size();
    }
}
