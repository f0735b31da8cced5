/*
 * Requests the coupon-exchange list from COUPON_CENTER_EXCHANGE and turns the JSON reply into
 * adapter items. parser reads the code, the paging fields and each entry of result.data into a
 * CouponItem. It wraps the item as a CouponFiveItem when exchange_num is above zero and as a
 * CouponSixItem otherwise, keeping server order in Info.list.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.CouponFiveItem;
import com.lc.hotbuy.recycler.item.CouponItem;
import com.lc.hotbuy.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {
    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);

    }

    /**
     * Starts at 1; nothing in this class changes it.
     */
    public int page = 1;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser runs first; its return value is dropped and the Info built here is
        // returned instead.
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // Only code 0 yields an Info, and any other code returns null. A missing result or data
        // still returns an Info, with zero paging fields or an empty list.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject recordItem = data.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = recordItem.optString("coupon_id");
                        couponItem.file = recordItem.optString("file");
                        couponItem.title = recordItem.optString("title");
                        couponItem.actual_price = recordItem.optString("actual_price");
                        // The price comes from "full_subtraction_price", not from a field named
                        // price.
                        couponItem.price = recordItem.optString("full_subtraction_price");
                        couponItem.exchange_num = recordItem.optInt("exchange_num");
                        couponItem.integral = recordItem.optString("integral");
                        // optInt gives 0 for an absent count, so 0 or less selects CouponSixItem;
                        // a count of 3 selects CouponFiveItem.
                        if (couponItem.exchange_num>0){
                            CouponFiveItem fiveItem = new CouponFiveItem();
                            fiveItem.couponItem=couponItem;
                            info.list.add(fiveItem);
                        }else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem=couponItem;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info{
        public List<Item> list = new ArrayList<>();
        public String message;
        public int code,total,current_page,per_page;
    }
}
