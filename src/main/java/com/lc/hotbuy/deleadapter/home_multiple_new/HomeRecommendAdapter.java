/*
 * Reuses ZhenXuanRecommendAdapter unchanged for the home page's recommendation list, passing the
 * context and recommendation beans straight to it.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;

import com.lc.hotbuy.adapter.ZhenXuanRecommendAdapter;
import com.lc.hotbuy.entity.HomeDataBean;

import java.util.List;

/**
 * 为你推荐, shown like the selected merchants' recommendations.
 */
public class HomeRecommendAdapter extends ZhenXuanRecommendAdapter {

    public HomeRecommendAdapter(Context context, List<HomeDataBean.DataBean.RecommendListBean> list) {
        super(context, list);
    }
}
