package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * Changing the account's bound phone, opened from the account security.
 * A plain titled screen: no job of the first commit goes beyond opening it.
 */
public class ModifyBingPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bing_phone);
        setTitleName(getString(R.string.modify_bing_phone_title));
    }
}
