/*
 * Sends the chosen coupon_id and returns the answer's code and message as an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 兑换优惠券: exchanges the member's integral for a coupon.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class ExchangeCouponPost extends BaseAsyPost<Info> {

    public String coupon_id;

    public ExchangeCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // The Info comes back whatever the code, so the caller decides between success and failure
        // from info.code and can show info.message.
        return info;
    }
}
