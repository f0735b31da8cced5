package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 我的砍价: the goods the member bought at their cut price, the latest first, with the
 * state of their order.
 */
@HttpInlet(Conn.CUT_MY_ORDER_LIST)
public class CutMyOrderListPost extends BaseAsyPost<CutMyOrderListPost.Info> {

    public CutMyOrderListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Cut> data;
    }

    public static class Cut {
        public String goods_id, title, file, price, state;
    }
}
