package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * 品牌闯关 (the home's brand entry).
 * A titled screen: nothing of the program gives its content.
 */
public class BrandSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_titled);
        setTitleName(getString(R.string.brand_selection_title));
    }
}
