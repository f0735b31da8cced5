/*
 * Parses the payment-code response into an Info holding the trimmed payment number and usable
 * balance. The callback gets that Info only when code is 0, and null for any other code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // Only code 0 fills number and usable_money, and message is never set on any path. trim()
        // strips surrounding whitespace, so a value such as " 123 " reaches the caller as "123".
        if (info.code == 0) {
            info.number = t.optString("number").trim();
            info.usable_money = t.optString("usable_money").trim();
            return info;
        }
        return null;
    }

    public class Info {
        public String number;//付款码
        public String usable_money;//用户可用余额
        public String message;
        public int code;
    }

}
