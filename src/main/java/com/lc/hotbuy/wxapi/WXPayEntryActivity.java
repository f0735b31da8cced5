package com.lc.hotbuy.wxapi;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.activity.BaseActivity;

/**
 * WeChat Pay's result screen: WeChat opens it with the result of the order that the static fields
 * describe. There is no WeChat here (its API is a stand-in), so no payment is made: opened, it says
 * the order is unpaid and closes.
 */
public class WXPayEntryActivity extends BaseActivity {

    public static String price;
    public static String payType;
    public static String goods_type;
    public static String out_trade_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showShort("支付未完成");
        finish();
    }
}
