package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * Bargaining: the goods to cut the price of, or the member's own bargains (extra "status").
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class CutPriceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_price);
        setTitleName(getString(R.string.cut_price_title));
    }
}
