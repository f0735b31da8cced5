package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.PhoneUtils;

/**
 * Changing the account's bound phone, opened from the account security: the phone bound now, then
 * the new phone bound as BingPhoneActivity binds one.
 */
public class ModifyBingPhoneActivity extends BingPhoneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.modify_bing_phone_title));
        TextView now = findViewById(R.id.bing_phone_now);
        now.setText(getString(R.string.bing_phone_now, PhoneUtils.getAsteriskPhone(BaseApplication.BasePreferences.getPhone())));
        now.setVisibility(TextView.VISIBLE);
    }
}
