/*
 * A one-row CellsView section that shows the category title next to the text chosen by more(). A
 * tap calls showShopGoods with the category's store_id and id.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ShopClassfySingleItem;

/**
 * A shop's category without sub-categories, as a row that shows its goods.
 */
public class ShopClassfySingleView extends CellsView {

    private final ShopClassfySingleItem item;

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem item) {
        super(activity, R.layout.item_classfy_title, 1);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        title(view, item.title, activity.getString(more()));
    }

    /**
     * Hook for the right-hand text; ShopClassfyOneView overrides it to return classfy_all.
     */
    int more() {
        return R.string.classfy_more;
    }

    @Override
    void onClick(int position) {
        showShopGoods(item.store_id, item.id);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
