/*
 * Shows a checkout screen for an order whose price and order number arrive as intent extras, and
 * lets the user pick one of three payment methods before paying. Tapping a method row updates the
 * highlighted icon and the `zhifu` code, and the bottom button runs `goToPay`, which branches on
 * that code. On creation, and whenever the static `refreshListener` fires, the `RechargeTypePost`
 * request is sent to learn whether a payment password exists. The answer is stored in `passType`
 * and handed to the password keyboard used for balance payment. The `BalancePayGet` callback then
 * either closes the screen on success or clears the typed password.
 */
package com.lc.hotbuy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BalancePayGet;
import com.lc.hotbuy.conn.RechargeTypePost;
import com.lc.hotbuy.dialog.KeyboardDialog;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.fragment.MyFragment;
import com.lc.hotbuy.pay.ALiPayAction;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

public class ShouYinTaiActivity extends BaseActivity implements View.OnClickListener {
    protected TextView sytTvPrice;
    protected TextView tvYue;
    protected ImageView ivYue;
    protected LinearLayout llYue;
    protected TextView tvZhifubao;
    protected ImageView ivZhifubao;
    protected LinearLayout llZhifubao;
    protected TextView tvWeixin;
    protected ImageView ivWeixin;
    protected LinearLayout llWeixin;
    protected TextView sytBottomPrice;
    // 1 = balance, 2 = Alipay, 3 = WeChat Pay
    private String zhifu = "1";
    /**
     * Both are filled from intent extras in `onCreate` and are null if the caller left an extra
     * out.
     */
    private String price = "";
    private String ordernumber = "";
    /**
     * Stays empty until the `rechargeTypePost` response arrives, and is passed to `KeyboardDialog`
     * as it then stands.
     */
    private String passType = "";//是否设置支付密码
    public static RefreshListener refreshListener;
    /**
     * Keeps this instance's own listener so `onDestroy` can tell whether a newer checkout screen
     * has since replaced the static one.
     */
    private RefreshListener ownRefreshListener;
    private KeyboardDialog keyboardDialog;

    /**
     * A non-static inner class, so each listener holds a reference to the activity that created
     * it.
     */
    public abstract class RefreshListener {
        public abstract void refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_shou_yin_tai);
        setTitleName("收银台");
        initView();
        price = getIntent().getStringExtra("price");
        ordernumber = getIntent().getStringExtra("ordernumber");
        sytTvPrice.setText(price);
        // The same request object is reused, so its type is set again before every `execute`.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
        // Other screens can call this static listener to query again, so passType stays current
        // before a balance payment opens the keyboard. onDestroy clears it while it is this one's.
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void refresh() {
                rechargeTypePost.type = "0";
                rechargeTypePost.execute();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Each method row first resets all three icons through `cleanColor` and then marks only
        // itself, so exactly one icon appears selected.
        switch (v.getId()) {
            case R.id.ll_yue:
                cleanColor();
                // A stored theme colour switches to the generic check icon tinted with that
                // colour. The value must be a string `Color.parseColor` accepts, such as
                // "#FF5500", or the call throws.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    ivYue.setImageResource(R.mipmap.public_check_on);
                    ivYue.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    ivYue.setImageResource(R.mipmap.syt_choose);
                }
                zhifu = "1";
                break;
            case R.id.ll_zhifubao:
                cleanColor();
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    ivZhifubao.setImageResource(R.mipmap.public_check_on);
                    ivZhifubao.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    ivZhifubao.setImageResource(R.mipmap.syt_choose);
                }
                zhifu = "2";
                break;
            case R.id.ll_weixin:
                cleanColor();
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    ivWeixin.setImageResource(R.mipmap.public_check_on);
                    ivWeixin.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    ivWeixin.setImageResource(R.mipmap.syt_choose);
                }
                zhifu = "3";
                break;
            case R.id.syt_bottom_price:
                goToPay();
                break;
        }
    }

    private void goToPay() {
        // For WeChat Pay, the result is handled in `WXPayEntryActivity`, so the price, goods type
        // and order number are left in its static fields before the payment starts.
        if (zhifu.equals("3")) {
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = "";
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = ordernumber;
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1",
                    ordernumber, MoneyUtils.getWXPrice(price) + "");
        } else if (zhifu.equals("2")) {
            // Any exception from creating or starting the Alipay payment is only printed, and the
            // user sees no message.
            try {
                new ALiPayAction(this, "http://203.0.113.10/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        // After success this screen and `PlusVipActivity` are finished from the
                        // activity stack, and the profile fragment is refreshed if it has
                        // registered a listener.
                        ActivityStack.finishActivitys(ShouYinTaiActivity.class, PlusVipActivity.class);
                        if (MyFragment.refreshListener != null) {
                            MyFragment.refreshListener.refresh();
                        }
                    }

                    @Override
                    protected void onEnd() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1",
                        ordernumber, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (zhifu.equals("1")) {
            // `keyboardDialog` is assigned here before the request can run, so the balance
            // callback can later clear its password field.
            keyboardDialog = new KeyboardDialog(context, passType, "5", price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String pay_password) {
                    // The entered password and the order number are written into the shared
                    // request object just before `execute`.
                    balancePayGet.out_trade_no = ordernumber;
                    balancePayGet.pay_password = pay_password;
                    balancePayGet.case_pay_type = "1";
                    balancePayGet.order_type = "2";
                    balancePayGet.execute();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void dismiss() {

                }
            }).show();
        }
    }

    private RechargeTypePost.Info mInfo;
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            mInfo = info;
            passType = info.has_pay_password;
        }
    });

    /**
     * Every response shows the server message. Code 0 sends broadcast 1 and closes the screen,
     * code -3 empties the password field for another try, and other codes only show the message.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                finish();
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /**
     * Colour filters are removed as well as icons, because otherwise the theme tint would remain
     * on a deselected icon.
     */
    private void cleanColor() {
        ivWeixin.setImageResource(R.mipmap.syt_nochoose);
        ivYue.setImageResource(R.mipmap.syt_nochoose);
        ivZhifubao.setImageResource(R.mipmap.syt_nochoose);
        ivWeixin.setColorFilter(null);
        ivYue.setColorFilter(null);
        ivZhifubao.setColorFilter(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
    }

    /**
     * Binds the views and registers this activity as the click listener for the three rows and the
     * pay button.
     */
    private void initView() {
        sytTvPrice = (TextView) findViewById(R.id.syt_tv_price);
        tvYue = (TextView) findViewById(R.id.tv_yue);
        ivYue = (ImageView) findViewById(R.id.iv_yue);
        llYue = (LinearLayout) findViewById(R.id.ll_yue);
        llYue.setOnClickListener(this);
        tvZhifubao = (TextView) findViewById(R.id.tv_zhifubao);
        ivZhifubao = (ImageView) findViewById(R.id.iv_zhifubao);
        llZhifubao = (LinearLayout) findViewById(R.id.ll_zhifubao);
        llZhifubao.setOnClickListener(this);
        tvWeixin = (TextView) findViewById(R.id.tv_weixin);
        ivWeixin = (ImageView) findViewById(R.id.iv_weixin);
        llWeixin = (LinearLayout) findViewById(R.id.ll_weixin);
        llWeixin.setOnClickListener(this);
        sytBottomPrice = (TextView) findViewById(R.id.syt_bottom_price);
        sytBottomPrice.setOnClickListener(this);
        // Balance is pre-marked here to match the initial `zhifu` value of "1", using the same
        // themed-or-default icon rule as `onClick`.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {

            ivYue.setImageResource(R.mipmap.public_check_on);
            ivYue.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        } else {
            ivYue.setImageResource(R.mipmap.syt_choose);
        }
    }

}
