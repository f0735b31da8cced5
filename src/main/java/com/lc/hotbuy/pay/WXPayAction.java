package com.lc.hotbuy.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;

/**
 * Stand-in for WeChat Pay: the order goes to the WeChat app, which is not to be had here (the
 * WeChat API is a stand-in that is never installed), so nothing is paid and the user is told so.
 */
public class WXPayAction {

    public WXPayAction(Context context) {
    }

    /**
     * @param body        the goods description
     * @param attach      data handed back by the payment notice
     * @param outTradeNo  the order number
     * @param totalFee    the amount in fen
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        if (!BaseApplication.iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
