package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.RecommendGoodListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * 人气爆品: the popular goods the shop recommends (more of the home's popular section); a row
 * opens its good.
 */
public class RecommendGoodActivity extends TitleListActivity {

    private final RecommendGoodListPost recommendGoodListPost = new RecommendGoodListPost(new AsyCallBack<RecommendGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RecommendGoodListPost.Info info) throws Exception {
            show(info.data, good -> addGood(good, good.shop_price));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.recommend_good_title);
        load();
    }

    @Override
    protected void load() {
        recommendGoodListPost.execute(context);
    }
}
