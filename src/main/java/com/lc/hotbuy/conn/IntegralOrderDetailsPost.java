/*
 * Fills the three row objects IntegralOrderDetailsInfo is created with, the order title, the good
 * and the number-and-time row, from one flat result object. Each row is written in place through a
 * local alias, so the returned info carries the filled rows and none is replaced.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.entity.IntegralOrderDetailsInfo;
import com.lc.hotbuy.recycler.item.OrderExpressItem;
import com.lc.hotbuy.recycler.item.OrderTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 兑换记录详情: one exchange order, split into its head (status, consignee, carrier), its good and
 * its number and time.
 */
@HttpInlet(Conn.INTEGRAL_ORDER_DETAILS)
public class IntegralOrderDetailsPost extends BaseAsyPost<IntegralOrderDetailsInfo> {

    public String integral_order_id;

    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // A failure returns the info with its code and untouched rows rather than null, so callers
        // decide by code.
        if (info.code != 0 || result == null) {
            return info;
        }
        OrderTitleItem title = info.orderTitleItem;
        title.status = result.optString("status");
        title.name = result.optString("name");
        title.phone = result.optString("phone");
        title.address = result.optString("address");
        title.express_value = result.optString("express_value");
        title.express_number = result.optString("express_number");
        title.express_name = result.optString("express_name");
        GoodItem good = info.goodItem;
        good.thumb_img = result.optString("file");
        good.title = result.optString("integral_name");
        good.attr = result.optString("attr");
        good.number = result.optString("number");
        good.integral = result.optString("integral");
        good.price = result.optString("price");
        // The order number and creation time go into the OrderExpressItem row, while the carrier's
        // name and number went into the title row above.
        OrderExpressItem express = info.orderExpressItem;
        express.orderNumber = result.optString("order_number");
        express.orderTime = result.optString("create_time");
        return info;
    }
}
