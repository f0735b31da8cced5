/*
 * Shows one shop in a list where a shop is chosen: its title, and for the chosen one the main
 * colour, ChangeUtils' colour and a check mark.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MultipleShopView;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * A shop in a list where one is chosen: its name, in the main colour with a mark when chosen.
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    public MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void load(Context context, int position, View view, MultipleShopView shop) {
        TextView title = view.findViewById(R.id.multiple_shop_title);
        title.setText(shop.title);
        // The colour is set on every bind, so a recycled row never keeps the previous shop's
        // chosen colour.
        title.setTextColor(context.getResources().getColor(shop.isSelect ? R.color.main_color : R.color.s33));
        if (shop.isSelect) {
            ChangeUtils.setTextColor(title);
        }
        // INVISIBLE keeps the mark's space, so titles stay aligned whether or not the shop is
        // chosen.
        view.findViewById(R.id.multiple_shop_check).setVisibility(shop.isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_multiple_shop;
    }
}
