/*
 * Binds one order line of the profit records in an AppRecyclerAdapter. resourceId gives the row
 * layout, and load writes the order number after an 订单编号: prefix, then the creation time and the
 * state text as they come in the ProfitOrderItem.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ProfitOrderItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * An order row of the profit records: number, time and settlement state.
 */
public class ProfitOrderView extends ViewHolder<ProfitOrderItem> {

    public ProfitOrderView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_profit_order;
    }

    @Override
    protected void load(Context context, int position, View view, ProfitOrderItem item) {
        ((TextView) view.findViewById(R.id.profit_order_number)).setText("订单编号:" + item.order_number);
        ((TextView) view.findViewById(R.id.profit_order_time)).setText(item.create_time);
        ((TextView) view.findViewById(R.id.profit_order_state)).setText(item.state);
    }
}
