package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.deleadapter.ProfitConView;
import com.lc.hotbuy.deleadapter.ProfitOrderView;
import com.lc.hotbuy.deleadapter.ProfitTitleView;
import com.lc.hotbuy.recycler.item.ProfitConItem;
import com.lc.hotbuy.recycler.item.ProfitOrderItem;
import com.lc.hotbuy.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Each item class maps to exactly one view: order, title and content rows.
 */
public class ProfitRecoverAdapter extends AppRecyclerAdapter {

    public ProfitRecoverAdapter(Context context) {
        super(context);

        // The cast through raw Class skips the generic check, so a view class that is not really a
        // ViewHolder would fail only at runtime.
        addItemHolder(ProfitOrderItem.class, (Class<? extends ViewHolder>) (Class) ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, (Class<? extends ViewHolder>) (Class) ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, (Class<? extends ViewHolder>) (Class) ProfitConView.class);
    }
}
