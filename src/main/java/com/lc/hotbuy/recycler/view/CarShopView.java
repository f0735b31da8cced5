/*
 * Shows a shop's header in the cart, with a mark that chooses or clears all of that shop's goods
 * at once and a name that opens the shop.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.recycler.item.CarShopItem;
import com.lc.hotbuy.view.CheckView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * A shop's header in the cart: its mark chooses or leaves all its goods, its name opens the shop.
 */
public class CarShopView extends ViewHolder<CarShopItem> {

    public CarShopView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_shop;
    }

    @Override
    protected void load(final Context context, int position, View view, final CarShopItem item) {
        CheckView check = view.findViewById(R.id.car_shop_check);
        check.setCheck(item.isCheck);
        // Every good of the shop is set to the opposite of the shop's current mark, so a marked
        // shop clears all its goods and an unmarked one chooses them all; only the goods' flags
        // are written here, and the list is then redrawn.
        check.setOnClickListener(v -> {
            for (GoodItem good : item.goods) {
                ((CarGoodItem) good).isCheck = !item.isCheck;
            }
            adapter.notifyDataSetChanged();
        });
        TextView name = view.findViewById(R.id.car_shop_name);
        name.setText(item.store_name);
        // The shop's store_id is passed to NewShopActivity under the extra key
        // "integral_order_id".
        name.setOnClickListener(v -> context.startActivity(new Intent(context, NewShopActivity.class)
                .putExtra("integral_order_id", item.store_id)));
    }
}
