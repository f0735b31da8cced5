package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * 人气爆品: more of the popular goods (the home's popular section).
 * A titled screen: nothing of the program gives its content.
 */
public class RecommendGoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_titled);
        setTitleName(getString(R.string.recommend_good_title));
    }
}
