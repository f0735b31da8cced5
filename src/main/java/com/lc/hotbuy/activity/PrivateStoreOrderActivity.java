package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The member's orders, all or those of one state (extra "state").
 * A plain titled screen: no job of the mine tab needs more of it.
 */
public class PrivateStoreOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plain);
        setTitleName(getString(R.string.private_store_order_title));
    }
}
