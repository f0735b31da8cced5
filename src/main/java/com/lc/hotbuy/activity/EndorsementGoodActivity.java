package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The goods a spokesman promotes.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class EndorsementGoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleName(getString(R.string.endorsement_good_title));
    }
}
