/*
 * Binds the summary line of the profit records in an AppRecyclerAdapter. load wraps the count as
 * 共N笔 and the total as 合计：¥N, so a count of 3 and a total of 12.5 read 共3笔 and 合计：¥12.5.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The head row of the profit records: order count and total profit.
 */
public class ProfitTitleView extends ViewHolder<ProfitTitleItem> {

    public ProfitTitleView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_profit_title;
    }

    @Override
    protected void load(Context context, int position, View view, ProfitTitleItem item) {
        ((TextView) view.findViewById(R.id.profit_title_count)).setText("共" + item.count + "笔");
        ((TextView) view.findViewById(R.id.profit_title_total)).setText("合计：¥" + item.total);
    }
}
