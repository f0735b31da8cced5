/*
 * Binds one goods line of a profit order inside an AppRecyclerAdapter. resourceId names the row
 * layout, and load fills it from a ProfitConItem, loading the thumbnail through GlideLoader and
 * writing title, price and brokerage.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ProfitConItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A goods row of a profit order: picture, title, price and the brokerage it brought.
 */
public class ProfitConView extends ViewHolder<ProfitConItem> {

    public ProfitConView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_profit_con;
    }

    @Override
    protected void load(Context context, int position, View view, ProfitConItem item) {
        // The views are found anew on each load because this holder keeps no references. Price and
        // brokerage are shown as given, after a ¥ sign and the 收益¥ prefix.
        GlideLoader.getInstance().get(context, item.thumb, (ImageView) view.findViewById(R.id.profit_con_iv));
        ((TextView) view.findViewById(R.id.profit_con_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.profit_con_price)).setText("¥" + item.price);
        ((TextView) view.findViewById(R.id.profit_con_brokerage)).setText("收益¥" + item.brokerage);
    }
}
