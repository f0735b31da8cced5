/*
 * Binds one goods entry of an order to a row. load draws the entry's thumbnail into the row's
 * picture view through the app's Glide helper, and puts its title in the text view.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A goods picture of an order with its title.
 */
public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {

    public OrderGoodItemView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_order_good;
    }

    @Override
    protected void load(Context context, int position, View view, OrderGoodItem item) {
        // Both views are looked up in the row's view on every bind, so a recycled row shows the
        // new item's picture and title.
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.order_good_iv));
        ((TextView) view.findViewById(R.id.order_good_title)).setText(item.title);
    }
}
