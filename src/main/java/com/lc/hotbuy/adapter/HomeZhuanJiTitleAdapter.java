/*
 * Title row of the album recommendation section: a HomeRecommendTitleAdapter given the
 * home_zhuanji_title string, with all behaviour from the parent.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.R;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;

/**
 * 专辑推荐 标题
 */
public class HomeZhuanJiTitleAdapter extends HomeRecommendTitleAdapter {

    public HomeZhuanJiTitleAdapter(Context context) {
        super(context, R.string.home_zhuanji_title);
    }
}
