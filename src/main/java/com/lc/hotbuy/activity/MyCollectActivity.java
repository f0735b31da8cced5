package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The member's collected goods (extra "status" true) or shops.
 * A plain titled screen: no job of the mine tab needs more of it.
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plain);
        setTitleName(getString(R.string.my_collect_title));
    }
}
