package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The pay password once set (changing or resetting it), opened from the account security.
 * A plain titled screen: no job of the first commit goes beyond opening it.
 */
public class PayPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_psw);
        setTitleName(getString(R.string.pay_psw_title));
    }
}
