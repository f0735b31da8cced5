/*
 * Title row of the new arrivals section: a HomeRecommendTitleAdapter given the
 * home_new_produce_title string, with all behaviour from the parent.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.R;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;

/**
 * 新品上市 标题
 */
public class HomeNewProduceTitleAdapter extends HomeRecommendTitleAdapter {

    public HomeNewProduceTitleAdapter(Context context) {
        super(context, R.string.home_new_produce_title);
    }
}
