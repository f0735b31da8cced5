package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交订单: a member's order of the cart rows of cart_id (ids joined by commas), or of number of
 * one good with the chosen attributes, bought as type (0 plainly, 1 in a rush sale, 2 in a group,
 * 3 bargained). The order's number and amount come back, for the checkout.
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class OrderSubmitPost extends BaseAsyPost<OrderSubmitPost.Info> {

    public String cart_id;

    public String goods_id;

    public String goods_attr;

    public String number;

    public String type;

    public OrderSubmitPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(jsonObject.getJSONObject("data").toString(), Info.class);
    }

    public static class Info {
        public String order_number;
        public String total_price;
    }
}
