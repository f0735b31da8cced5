package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;

/**
 * The member's lottery draws and prizes.
 * A shell for now, showing its title: the area that owns this screen completes it.
 */
public class MyLuckDrawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_luck_draw);
        setTitleName(getString(R.string.my_luck_draw_title));
    }
}
