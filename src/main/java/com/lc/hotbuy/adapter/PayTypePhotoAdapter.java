/*
 * Recycler adapter that renders OrderGoodItem entries with OrderGoodItemView, registering that
 * pairing once in its constructor.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.OrderGoodItem;
import com.lc.hotbuy.recycler.view.OrderGoodItemView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class PayTypePhotoAdapter extends AppRecyclerAdapter {

    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }
}
