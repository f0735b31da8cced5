package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The member's linked accounts (WeChat and the like), bound and unbound here.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
        setTitleName(getString(R.string.account_association_title));
    }
}
