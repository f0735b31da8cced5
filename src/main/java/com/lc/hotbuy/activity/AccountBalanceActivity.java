package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * The member's account balance, as the wallet hands it over (extra "money").
 */
public class AccountBalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        setTitleName(getString(R.string.account_balance_title));
        ((TextView) findViewById(R.id.account_balance_money)).setText("¥" + getIntent().getStringExtra("money"));
    }
}
