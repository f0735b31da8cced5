package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The withdrawals of a distributor (extra "id").
 * A plain titled screen: no job of the mine tab needs more of it.
 */
public class CashRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plain);
        setTitleName(getString(R.string.cash_record_title));
    }
}
