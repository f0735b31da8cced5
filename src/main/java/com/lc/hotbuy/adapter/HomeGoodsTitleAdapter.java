/*
 * Title row of the popular goods section: a HomeRecommendTitleAdapter given the home_goods_title
 * string, with all behaviour from the parent.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.R;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;

/**
 * 人气爆品 标题
 */
public class HomeGoodsTitleAdapter extends HomeRecommendTitleAdapter {

    public HomeGoodsTitleAdapter(Context context) {
        super(context, R.string.home_goods_title);
    }
}
