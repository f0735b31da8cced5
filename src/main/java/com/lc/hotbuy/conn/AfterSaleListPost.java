package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 售后订单: the goods the member asked after-sales for, the latest first: refund (type 1) or
 * return (2), the reason, and for a return sent back its carrier and number.
 */
@HttpInlet(Conn.AFTER_SLAES)
public class AfterSaleListPost extends BaseAsyPost<AfterSaleListPost.Info> {

    public AfterSaleListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<AfterSale> data;
    }

    public static class AfterSale {
        public String order_goods_id, title, file, attr, type, reason, express_name, express_number;
    }
}
