package com.lc.hotbuy.deleadapter;

import android.app.Activity;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ShopClassfyOneItem;

/**
 * A shop's category over its sub-categories; a tap shows all the goods of the category.
 */
public class ShopClassfyOneView extends ShopClassfySingleView {

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem item) {
        super(activity, item);
    }

    @Override
    int more() {
        return R.string.classfy_all;
    }
}
