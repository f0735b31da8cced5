package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 订单搜索: the member's orders of a state ("1" to pay, "2" to send, "3" to receive, "4" to rate,
 * "5" done; empty for all), the newest first, each with its goods.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderListPost extends BaseAsyPost<OrderListPost.Info> {

    public String state;

    public OrderListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Order> data;
    }

    public static class Order {
        public String order_number, total_price, state, express_name, express_value, express_number;
        public List<Good> goods;
    }

    /** A good of an order; refund where after-sales were asked for it. */
    public static class Good {
        public String order_goods_id, goods_id, title, file, attr, price, number;
        public boolean refund;
    }
}
