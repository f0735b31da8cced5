package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 领取订单列表: the prizes the member won in the lottery, each with its order.
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class LotteryOrderListPost extends BaseAsyPost<LotteryOrderListPost.Info> {

    public LotteryOrderListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Prize> data;
    }

    /** A prize: a coupon (prize_type 1), integral (2) or goods (3). */
    public static class Prize {
        public String activity_order_id, prize_title, prize_type, file;
    }
}
