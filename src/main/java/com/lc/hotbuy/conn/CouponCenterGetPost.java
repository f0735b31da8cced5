/*
 * Turns a page of the COUPON_CENTER_GET response into CouponItem rows by hand, reading the array
 * at result.data rather than data. A non-zero code gives null; a code of 0 with no result or no
 * array gives an empty list.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.CouponItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心: a page of the coupons to receive, each marked where the member has it already.
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPost<List<CouponItem>> {

    public int page = 1;

    public CouponCenterGetPost(AsyCallBack<List<CouponItem>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<CouponItem> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        List<CouponItem> list = new ArrayList<>();
        JSONObject result = jsonObject.optJSONObject("result");
        JSONArray data = result == null ? null : result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CouponItem item = new CouponItem();
            item.coupon_id = object.optString("coupon_id");
            item.title = object.optString("title");
            item.actual_price = object.optString("actual_price");
            // The item's price field holds the server's full_subtraction_price, while actual_price
            // keeps its own name.
            item.price = object.optString("full_subtraction_price");
            // is_get counts as received only when it is exactly 1; a missing or other value reads
            // as not received.
            item.is_get = object.optInt("is_get") == 1;
            list.add(item);
        }
        return list;
    }
}
