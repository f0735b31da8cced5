package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券兑换: what exchanging a coupon for points takes: the coupon, pictures of goods it applies
 * to, its points and the member's points.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPost<CouponExchangeNowPost.Info> {

    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        Info.ExchangeDetails details = info.exchangeDetails;
        details.title = result.optString("title");
        details.actual_price = result.optString("actual_price");
        details.price = result.optString("full_subtraction_price");
        details.integral = result.optString("integral");
        details.member_integral = result.optString("member_integral");
        JSONArray goods = result.optJSONArray("goods");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            details.list.add(goods.optString(i));
        }
        return info;
    }

    public static class Info {
        public ExchangeDetails exchangeDetails = new ExchangeDetails();

        /**
         * The coupon's title, value (actual_price), threshold (price), points, the member's points
         * and the pictures of up to three goods it applies to.
         */
        public static class ExchangeDetails {
            public String title;
            public String actual_price;
            public String price;
            public String integral;
            public String member_integral;
            public List<String> list = new ArrayList<>();
        }
    }
}
