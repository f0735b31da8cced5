/*
 * Mixed-type list for choosing a payment type per order shop. OrderShopItem entries are drawn by
 * ShopPayTypeView and ShopPayLineItem entries by ShopPayLineView, registered as pairs in the
 * constructor.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.OrderShopItem;
import com.lc.hotbuy.recycler.item.ShopPayLineItem;
import com.lc.hotbuy.recycler.view.ShopPayLineView;
import com.lc.hotbuy.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {


    public interface OnChange {
        void onType(OrderShopItem item, String id);
    }


    /**
     * Callback given at construction; it is public and not final, so it can be read or replaced
     * from outside the adapter.
     */
    public OnChange change;

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }
}
