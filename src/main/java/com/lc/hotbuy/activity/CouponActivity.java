/*
 * Lists the member's coupons of status 1, one row each. A row shows the title, the validity as
 * start-end, and the amount off with its minimum spend, both passed through MoneyUtils.clearD.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PocketListPost;
import com.lc.hotbuy.entity.PocketInfo;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's unused coupons: those received in the coupon centre, the new member's gift and
 * those won in the lottery.
 */
public class CouponActivity extends TitleListActivity {

    private final PocketListPost pocketListPost = new PocketListPost(new AsyCallBack<PocketInfo>() {
        @Override
        public void onSuccess(String toast, int type, PocketInfo info) throws Exception {
            // The right-hand text is ¥ with the amount off, a space, then promo_coupon_full filled
            // with the minimum spend.
            show(info.list, coupon -> addRow(null, coupon.title, coupon.start_time + "-" + coupon.end_time,
                    "¥" + MoneyUtils.clearD(coupon.actual_price) + " " + getString(R.string.promo_coupon_full, MoneyUtils.clearD(coupon.full_subtraction_price))));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.coupon_title);
        load();
    }

    @Override
    protected void load() {
        // The status is set again on each load, before execute.
        pocketListPost.status = "1";
        pocketListPost.execute(context);
    }
}
