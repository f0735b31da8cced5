package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.SearchResultActivity;
import com.lc.hotbuy.recycler.item.ClssfyHotBrandItemItem;

/**
 * The hot brands of a category, three to a row with their logos; a tap searches the goods of the
 * brand by its name.
 */
public class ClssfyHotGlideView extends CellsView {

    private final ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        super(activity, R.layout.item_classfy_cell, 3);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        cell(view, item.list.get(position).title, item.list.get(position).file);
    }

    @Override
    void onClick(int position) {
        activity.startActivity(new Intent(activity, SearchResultActivity.class)
                .putExtra("status", 0).putExtra("goods_name", item.list.get(position).title).putExtra("goods_classify_id", ""));
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }
}
