/*
 * Loads the member's lottery orders once on creation and lists each prize. A row shows its picture
 * and title, the order number, and a delivery label looked up from a string array.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.LotteryOrderListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's lottery prizes, each with its order and the way it reaches the member.
 */
public class MyLuckDrawActivity extends TitleListActivity {

    private final LotteryOrderListPost lotteryOrderListPost = new LotteryOrderListPost(new AsyCallBack<LotteryOrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryOrderListPost.Info info) throws Exception {
            // prize_type is parsed as an index into lottery_prize_ways, so "1" picks the second
            // label. A non-numeric value throws NumberFormatException, and an index past the array
            // throws ArrayIndexOutOfBoundsException.
            show(info.data, prize -> addRow(prize.file, prize.prize_title, getString(R.string.order_number, prize.activity_order_id),
                    getResources().getStringArray(R.array.lottery_prize_ways)[Integer.parseInt(prize.prize_type)]));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.my_luck_draw_title);
        load();
    }

    @Override
    protected void load() {
        lotteryOrderListPost.execute(context);
    }
}
