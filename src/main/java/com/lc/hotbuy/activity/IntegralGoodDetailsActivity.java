package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.IntegralGoodDetailsPost;
import com.lc.hotbuy.deleadapter.IntegralGoodView;
import com.lc.hotbuy.entity.IntegralGoodInfo;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分商品详情 (extra "integral_id"): a good of the points shop, shown by IntegralGoodView.
 */
public class IntegralGoodDetailsActivity extends BaseActivity {

    private final IntegralGoodDetailsPost integralGoodDetailsPost = new IntegralGoodDetailsPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            setList(new IntegralGoodView(context, info));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_good_details);
        setTitleName(getString(R.string.good_details_title));
        initRecyclerview((RecyclerView) findViewById(R.id.integral_good_rec));
        integralGoodDetailsPost.integral_id = getIntent().getStringExtra("integral_id");
        integralGoodDetailsPost.execute(context, true);
    }
}
