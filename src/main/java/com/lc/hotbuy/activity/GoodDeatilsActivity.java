package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Goods details. Written so far for the start's share link; the goods work completes it.
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * True while goods opened from a shared link before login are shown (the "receive_noLogin"
     * extra), so that a registration made meanwhile returns to them (SetPswActivity).
     */
    public static boolean receive_noLogin;

    /**
     * Opens the good of this id.
     */
    public static void StartActivity(Context context, String id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", id));
    }
}
