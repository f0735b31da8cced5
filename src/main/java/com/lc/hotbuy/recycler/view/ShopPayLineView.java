/*
 * Row holder for a divider row. resourceId names the layout, and load sets nothing, so the row
 * shows the layout unchanged and its ShopPayLineItem carries no shown data.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The line between two shops of an order.
 */
public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_shop_pay_line;
    }

    @Override
    protected void load(Context context, int position, View view, ShopPayLineItem item) {
    }
}
