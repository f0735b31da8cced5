package com.lc.hotbuy.pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Alipay: in the app it hands the order to the Alipay SDK and calls onSuccess once it is paid.
 * Alipay is not to be had here, so this stand-in answers every payment unpaid: the user is told so,
 * onEnd follows and onSuccess never comes.
 */
public abstract class ALiPayAction {

    /**
     * @param activity  the screen that pays
     * @param notifyUrl where Alipay would send the payment notice
     */
    public ALiPayAction(Activity activity, String notifyUrl) {
    }

    /**
     * @param subject    the goods description
     * @param body       data handed back by the payment notice
     * @param outTradeNo the order number
     * @param price      the amount in yuan
     */
    public void pay(String subject, String body, String outTradeNo, String price) {
        ToastUtils.showShort("支付未完成");
        onEnd();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
