/*
 * Binds one shop of an order to a row showing the shop's title and its payment name. A tap on the
 * row hands the shop item and its id to the OnChange listener kept by the ShopPayTypeAdapter that
 * owns this holder.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.ShopPayTypeAdapter;
import com.lc.hotbuy.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * A shop of an order and the way it is paid; a tap asks the adapter's listener to change it.
 */
public class ShopPayTypeView extends ViewHolder<OrderShopItem> {

    public ShopPayTypeView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_shop_pay_type;
    }

    @Override
    protected void load(Context context, int position, View view, final OrderShopItem item) {
        ((TextView) view.findViewById(R.id.shop_pay_type_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.shop_pay_type_name)).setText(item.pay_name);
        // The listener is set again on each bind, so it captures this row's current item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not at bind time; the cast means this holder
                // must sit under a ShopPayTypeAdapter.
                ShopPayTypeAdapter.OnChange change = ((ShopPayTypeAdapter) adapter).change;
                if (change != null) {
                    change.onType(item, item.id);
                }
            }
        });
    }
}
