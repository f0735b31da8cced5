/*
 * Shows the goods returned by the distribution goods request in a recycler list, each row built by
 * GoodView.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionGoodsPost;
import com.lc.hotbuy.deleadapter.GoodView;
import com.lc.hotbuy.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The goods a spokesman promotes, each opening its details.
 */
public class EndorsementGoodActivity extends BaseActivity {

    /**
     * Protected so a subclass can set the request's fields, such as its type, before onCreate
     * sends it.
     */
    protected DistributionGoodsPost distributionGoodsPost = new DistributionGoodsPost(new AsyCallBack<List<GoodItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<GoodItem> list) throws Exception {
            setList(new GoodView(context, list));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleName(getString(R.string.endorsement_good_title));
        // The list is prepared before the request so the answer has a list to fill.
        initRecyclerview(findViewById(R.id.endorsement_good_list));
        distributionGoodsPost.execute(context, false);
    }
}
