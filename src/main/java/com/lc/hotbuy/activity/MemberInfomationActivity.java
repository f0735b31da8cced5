package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * VIP权益: the member's rights (the home's vip entry).
 * A titled screen for now: its list (MyInfomationAdapters) is not in the build yet.
 */
public class MemberInfomationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_titled);
        setTitleName(getString(R.string.member_infomation_title));
    }
}
