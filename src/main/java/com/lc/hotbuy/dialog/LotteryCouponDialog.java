/*
 * Shows a lottery prize and decides where to go when the user confirms it. The constructor loads
 * the prize image and title and keeps the draw result in currentInfo. The confirm click reads its
 * prize_type to either close LotteryActivity or open CouponActivity, then dismisses; the other two
 * buttons only dismiss.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.CouponActivity;
import com.lc.hotbuy.activity.LotteryActivity;
import com.lc.hotbuy.conn.LotteryHomePost;
import com.lc.hotbuy.conn.LotteryResultPost;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLotteryCouponConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLotteryCouponDismiss;
    /**
     * Public and not final; confirm does nothing while it is null, leaving the dialog open.
     */
    public LotteryResultPost.Info currentInfo;


    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);

        setContentView(R.layout.dialog_lottery_coupon);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        //保存一下当前的抽奖结果
        currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if (currentInfo!=null)
                {
                    // prize_type "2" finishes LotteryActivity from the activity stack without
                    // opening another screen; every other value opens CouponActivity.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    }
                    //优惠券
                    else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    // Dismissal follows either branch, but only when currentInfo is set.
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
