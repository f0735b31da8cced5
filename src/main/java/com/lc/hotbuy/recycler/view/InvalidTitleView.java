/*
 * Shows the header above the cart's goods that can no longer be bought and sends their removal.
 * The count comes from the item, and the clear button sends the device's delete request when no
 * token is stored or the member's delete request otherwise.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.CarAdapter;
import com.lc.hotbuy.recycler.item.InvalidTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The header over the goods that can no longer be bought: how many, and a button that clears them
 * all from the cart.
 */
public class InvalidTitleView extends ViewHolder<InvalidTitleItem> {

    public InvalidTitleView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invalid_title;
    }

    @Override
    protected void load(Context context, int position, View view, final InvalidTitleItem item) {
        // The delete requests are fields of CarAdapter, so this header works only inside that
        // adapter.
        final CarAdapter carAdapter = (CarAdapter) adapter;
        ((TextView) view.findViewById(R.id.invalid_title_number)).setText(context.getString(R.string.car_invalid_number, item.number));
        view.findViewById(R.id.invalid_title_clear).setOnClickListener(v -> {
            // Unlike the good rows, the login state is read at tap time, so it matches the token
            // stored when the button is pressed.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                // The shared request takes the header's cart_id as a field, which must be set
                // before execute.
                carAdapter.deleteGoodNoLoginPost.login_cart_id = item.cart_id;
                carAdapter.deleteGoodNoLoginPost.execute();
            } else {
                carAdapter.deleteGoodPost.cart_id = item.cart_id;
                carAdapter.deleteGoodPost.execute();
            }
        });
    }
}
