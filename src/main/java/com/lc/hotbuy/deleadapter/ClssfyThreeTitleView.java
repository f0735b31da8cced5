/*
 * A one-row CellsView title section. bind writes the item's title together with the "more" link
 * text, and a tap anywhere on the row passes item.id to showGoods.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ClssfyThreeTitleItem;

/**
 * A second-level category's name over the grid of its categories; a tap shows its goods.
 */
public class ClssfyThreeTitleView extends CellsView {

    private final ClssfyThreeTitleItem item;

    public ClssfyThreeTitleView(Activity activity, ClssfyThreeTitleItem item) {
        super(activity, R.layout.item_classfy_title, 1);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        title(view, item.title, activity.getString(R.string.classfy_more));
    }

    @Override
    void onClick(int position) {
        showGoods(item.id);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
