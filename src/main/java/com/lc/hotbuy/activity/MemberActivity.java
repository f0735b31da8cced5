package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.hotbuy.R;

/**
 * The member centre, opened from the member's level: the member's payment code and the tasks that
 * raise the member's growth value.
 */
public class MemberActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        setTitleName(getString(R.string.member_title));
        findViewById(R.id.member_code).setOnClickListener(this);
        findViewById(R.id.member_enhance).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.member_code) {
            HorizontalBarCodeActivity.startActivity(context, getString(R.string.member_code), "", "");
        } else {
            startVerifyActivity(EnhanceMemberActivity.class);
        }
    }
}
