package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The goods the member has looked at.
 * A plain titled screen: no job of the mine tab needs more of it.
 */
public class BrowseHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_plain);
        setTitleName(getString(R.string.browse_history_title));
    }
}
