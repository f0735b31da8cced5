package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Goods details. Written so far for the start's share link; the goods work completes it.
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * Opens the goods of this id.
     */
    public static void StartActivity(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
    }
}
