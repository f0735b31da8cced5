/*
 * Row holder whose row is only its layout. resourceId names the layout, and load binds nothing, so
 * every row of this type looks the same whatever OverflowItem it gets.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.OverflowItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The title over the goods recommended under the cart.
 */
public class OverflowView extends ViewHolder<OverflowItem> {

    public OverflowView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_overflow;
    }

    @Override
    protected void load(Context context, int position, View view, OverflowItem item) {
    }
}
