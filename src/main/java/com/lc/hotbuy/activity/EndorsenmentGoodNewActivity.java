package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The goods of an appointed spokesman.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsenment_good_new);
        setTitleName(getString(R.string.endorsenment_good_new_title));
    }
}
