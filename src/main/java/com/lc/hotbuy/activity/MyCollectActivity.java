/*
 * Chooses between two list requests from one boolean extra and renders the reply through the
 * TitleListActivity helpers. Goods rows show the shop price. Shop rows open that shop's page.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CollectGoodListPost;
import com.lc.hotbuy.conn.CollectShopListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's collected goods (extra "status" true) or followed shops, loaded each time the
 * screen shows; a row opens its good or shop.
 */
public class MyCollectActivity extends TitleListActivity {

    private final CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            // Each good row takes its shop_price as the price shown.
            show(info.data, good -> addGood(good, good.shop_price));
        }
    });

    private final CollectShopListPost collectShopListPost = new CollectShopListPost(new AsyCallBack<CollectShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopListPost.Info info) throws Exception {
            // NewShopActivity reads the shop id from "integral_order_id", so the store_id is
            // passed under that key.
            show(info.data, shop -> addRow(shop.logo, shop.store_name, shop.describe, null).setOnClickListener(
                    v -> startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", shop.store_id))));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.my_collect_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume and not in onCreate sends one request on first show. It also
        // refreshes the list after a return, so anything uncollected elsewhere drops out.
        load();
    }

    @Override
    protected void load() {
        // The default is true, so without the extra the goods are listed.
        if (getIntent().getBooleanExtra("status", true)) {
            collectGoodListPost.execute(context);
        } else {
            collectShopListPost.execute(context);
        }
    }
}
