package com.lc.hotbuy.activity;

/**
 * Goods details. Written so far for the start's share link; the goods work completes it.
 */
public class GoodDeatilsActivity extends BaseActivity {
}
