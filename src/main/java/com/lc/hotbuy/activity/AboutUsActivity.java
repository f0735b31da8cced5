package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * About the shop, opened from the account settings.
 * A plain titled screen: no job of the first commit goes beyond opening it.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleName(getString(R.string.about_us_title));
    }
}
