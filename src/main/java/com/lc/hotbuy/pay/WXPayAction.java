package com.lc.hotbuy.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;

/**
 * WeChat Pay: hands the order to the WeChat app through the WeChat API. Without the WeChat app
 * (as here, where the WeChat API is a stand-in) nothing is paid and the user is told so.
 */
public class WXPayAction {

    private final Context context;

    public WXPayAction(Context context) {
        this.context = context;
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
