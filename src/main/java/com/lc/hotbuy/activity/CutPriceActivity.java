/*
 * Lists bargains in one of two ways, chosen by the boolean extra "status": load() runs either the
 * cut-price goods request or the member's own bargain orders request. Each callback hands its list
 * to show() with a builder for one row. Goods become good rows priced at their cut price; the
 * member's bargains become rows with picture, title, price and order state, each opening its good.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BargainListPost;
import com.lc.hotbuy.conn.CutMyOrderListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * Bargaining: the goods to buy at a cut price (extra "status" true), or the member's own
 * bargains with the state of their orders; a row opens its good.
 */
public class CutPriceActivity extends TitleListActivity {

    private final BargainListPost bargainListPost = new BargainListPost(new AsyCallBack<BargainListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BargainListPost.Info info) throws Exception {
            show(info.data, good -> addGood(good, good.cut_price));
        }
    });

    private final CutMyOrderListPost cutMyOrderListPost = new CutMyOrderListPost(new AsyCallBack<CutMyOrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutMyOrderListPost.Info info) throws Exception {
            // The state string is parsed and used as an index into the order_states array, so
            // state "2" shows the third entry.
            show(info.data, cut -> addRow(cut.file, cut.title, "¥" + cut.price,
                    getResources().getStringArray(R.array.order_states)[Integer.parseInt(cut.state)])
                    .setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, cut.goods_id)));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.cut_price_title);
        load();
    }

    @Override
    protected void load() {
        // A missing extra counts as true, so the cut-price goods are the default list.
        if (getIntent().getBooleanExtra("status", true)) {
            bargainListPost.execute(context);
        } else {
            cutMyOrderListPost.execute(context);
        }
    }
}
