/*
 * Binds the empty-cart row. Its only work is to wire the go-shopping button, which posts tab 1 to
 * the main screen over the event bus.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.recycler.item.CarEmptyItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * The empty cart, with a button that goes shopping on the home tab.
 */
public class CarEmptyView extends ViewHolder<CarEmptyItem> {

    public CarEmptyView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_empty;
    }

    @Override
    protected void load(Context context, int position, View view, CarEmptyItem item) {
        // The listener is set on every bind and replaces the one from the view's previous use.
        view.findViewById(R.id.car_empty_go).setOnClickListener(v -> EventBus.getDefault().post(new MainItem(1)));
    }
}
