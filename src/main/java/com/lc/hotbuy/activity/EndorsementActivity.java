package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The form to apply as a spokesman.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class EndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);
        setTitleName(getString(R.string.endorsement_title));
    }
}
