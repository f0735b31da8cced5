package com.lc.hotbuy.activity;

/**
 * The points shop, as the home tabs and the wallet start it: PointActivity under this name.
 */
public class IntegralActivity extends PointActivity {
}
