package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.conn.ShopGoodsPost;

/**
 * A shop's goods ("store_id") found by a keyword ("goods_name"), within one of the shop's
 * categories ("classify_id", empty for all), as the search results show them.
 */
public class ShopGoodActivity extends SearchResultActivity {

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ShopGoodsPost shopGoodsPost = new ShopGoodsPost(callBack);
        shopGoodsPost.store_id = getIntent().getStringExtra("store_id");
        goodsPost = shopGoodsPost;
        super.onAsyLayoutInit(savedInstanceState);
    }

    @Override
    protected String classifyId() {
        return getIntent().getStringExtra("classify_id");
    }
}
