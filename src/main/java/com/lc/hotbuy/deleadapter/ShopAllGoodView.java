/*
 * A one-row CellsView section titled with shop_all_good and classfy_more. A tap calls
 * showShopGoods with the shop's store_id and an empty second argument, where the category rows
 * pass their category id.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ShopAllGoodItem;

/**
 * The "all goods" row of a shop's categories.
 */
public class ShopAllGoodView extends CellsView {

    private final ShopAllGoodItem item;

    public ShopAllGoodView(Activity activity, ShopAllGoodItem item) {
        super(activity, R.layout.item_classfy_title, 1);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        title(view, activity.getString(R.string.shop_all_good), activity.getString(R.string.classfy_more));
    }

    @Override
    void onClick(int position) {
        showShopGoods(item.store_id, "");
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
