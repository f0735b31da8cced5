/*
 * Loads the lottery's prizes and draws left into a list built by hand, and keeps the answer in
 * home. The draw button checks the login first, then sends resultPost. Its answer reloads the home
 * data and matches the winning prize_id against the kept prize list to pick a dialog. Both posts
 * take the same activity_id from the intent.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.LotteryHomePost;
import com.lc.hotbuy.conn.LotteryResultPost;
import com.lc.hotbuy.dialog.LetteryGoodDialog;
import com.lc.hotbuy.dialog.LotteryCouponDialog;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * A lottery (extra "activity_id"): its prizes and the draws left. A draw shows the prize won, a
 * goods prize with the address to send it to (LetteryGoodDialog), any other with LotteryCouponDialog.
 */
public class LotteryActivity extends BaseActivity {

    /**
     * Null until the first home answer; the draw button and the prize lookup both rely on it.
     */
    private LotteryHomePost.Info home;

    private LotteryHomePost homePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            home = info;
            ((TextView) findViewById(R.id.lottery_times)).setText(getString(R.string.lottery_times, info.times));
            LinearLayout prizes = findViewById(R.id.lottery_prizes);
            // Cleared first so each reload after a draw replaces the rows instead of adding to
            // them.
            prizes.removeAllViews();
            for (LotteryHomePost.Prize prize : info.list) {
                TextView text = (TextView) getLayoutInflater().inflate(R.layout.item_lottery_prize, prizes, false);
                text.setText(prize.prize_title);
                prizes.addView(text);
            }
        }
    });

    private LotteryResultPost resultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // Reloads to show the draws left. The lookup below still uses the list already held,
            // because that reload's answer arrives later.
            homePost.execute(false);
            for (LotteryHomePost.Prize prize : home.list) {
                // Every prize with the won id shows a dialog; an id with no match shows nothing.
                if (prize.prize_id.equals(info.prize_id)) {
                    // A prize_type of "3" gets the goods dialog; every other type gets the coupon
                    // dialog.
                    if (prize.prize_type.equals("3")) {
                        new LetteryGoodDialog(context, info, prize).show();
                    } else {
                        new LotteryCouponDialog(context, info, prize).show();
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        setTitleName(getString(R.string.lottery_title));
        homePost.activity_id = resultPost.activity_id = getIntent().getStringExtra("activity_id");
        View draw = findViewById(R.id.lottery_draw);
        ChangeUtils.setViewColor(draw);
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws only once the prizes are there to show the one won.
                if (home != null) {
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            resultPost.execute(context);
                        }
                    }, 200);
                }
            }
        });
        homePost.execute(this);
    }
}
