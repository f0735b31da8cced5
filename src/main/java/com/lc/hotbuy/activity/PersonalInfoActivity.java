package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.lc.hotbuy.R;

/**
 * The member's profile: avatar, nickname, member code and sex.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class PersonalInfoActivity extends BaseActivity {

    RelativeLayout mPersonalRlIv;
    RelativeLayout mPersonalRlHym;
    RelativeLayout mPersonalRlNickname;
    RelativeLayout mPersonalRlHyma;
    RelativeLayout mPersonalRlSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        setTitleName(getString(R.string.personal_info_title));
    }

    public void onClick(View view) {
    }
}
