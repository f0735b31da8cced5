package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The goods of an appointed spokesman: the appointed goods, listed as EndorsementGoodActivity
 * lists a spokesman's.
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        distributionGoodsPost.type = "appoint";
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.endorsenment_good_new_title));
    }
}
