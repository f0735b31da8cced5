package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The member's spokesman application while it is under review.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_endorsement);
        setTitleName(getString(R.string.apply_endorsement_title));
    }
}
