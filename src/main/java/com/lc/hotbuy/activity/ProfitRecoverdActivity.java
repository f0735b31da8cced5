/*
 * onCreate sets the fixed filters (distribution id and status) on detailsPost once, then calls
 * load with the "order" extra. Each tab tap calls load again, changing only the order. load
 * highlights the matching tab and starts the request, whose response replaces the adapter's list.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.ProfitRecoverAdapter;
import com.lc.hotbuy.conn.DistributionEarningsDetailsPost;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * Profit records of the distribution id in the "id" extra: all or today's ("status" 0 or 1),
 * settled or not ("order" 2 or 1, switched by the two tabs).
 */
public class ProfitRecoverdActivity extends BaseActivity implements View.OnClickListener {

    private TextView settled;
    private TextView unsettled;
    private ProfitRecoverAdapter adapter;

    private DistributionEarningsDetailsPost detailsPost = new DistributionEarningsDetailsPost(new AsyCallBack<DistributionEarningsDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionEarningsDetailsPost.Info info) throws Exception {
            adapter.setList(info.list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_recoverd);
        // Status "1" gives today's earnings title; anything else, null included, gives the total
        // title.
        setTitleName(getString("1".equals(getIntent().getStringExtra("status")) ? R.string.earnings_today : R.string.earnings_total));
        settled = findViewById(R.id.profit_recoverd_yjs);
        unsettled = findViewById(R.id.profit_recoverd_wjs);
        settled.setOnClickListener(this);
        unsettled.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.profit_recoverd_rec);
        adapter = new ProfitRecoverAdapter(context);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(context));
        recyclerView.setAdapter(adapter);
        detailsPost.distribution_id = getIntent().getStringExtra("id");
        detailsPost.status = getIntent().getStringExtra("status");
        load(getIntent().getStringExtra("order"));
    }

    @Override
    public void onClick(View v) {
        // The settled tab sends "2"; the unsettled one sends "1".
        load(v == settled ? "2" : "1");
    }

    private void load(String order) {
        // Only "2" counts as settled, so a missing "order" extra highlights the unsettled tab.
        boolean isSettled = "2".equals(order);
        settled.setTextColor(getResources().getColor(isSettled ? R.color.main_color : R.color.s33));
        unsettled.setTextColor(getResources().getColor(isSettled ? R.color.s33 : R.color.main_color));
        ChangeUtils.setTextColor(isSettled ? settled : unsettled);
        // Only the order filter changes here; distribution_id and status from onCreate are kept
        // across taps.
        detailsPost.order = order;
        detailsPost.execute();
    }
}
