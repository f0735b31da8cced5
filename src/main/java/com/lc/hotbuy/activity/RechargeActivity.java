package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * 充值 (the home's recharge entry).
 * A titled screen for now: its request (RechargePost) and banner (BannerView5Holder) are not in the
 * build yet.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_titled);
        setTitleName(getString(R.string.recharge_title));
    }
}
