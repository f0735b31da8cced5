package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * Binding a phone to the account, opened from the account security where none is bound.
 * A plain titled screen: no job of the first commit goes beyond opening it.
 */
public class BingPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_phone);
        setTitleName(getString(R.string.bing_phone_title));
    }
}
