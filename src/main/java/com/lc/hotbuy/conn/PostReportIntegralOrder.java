/*
 * Holds the review inputs: goods_set as a JSON array, express_star_num and express_content.
 * Parsing returns an Info on every path, with code kept as a string, and the server message
 * assigned to TOAST. Callers must check code themselves.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商城评价
 */
@HttpInlet(Conn.POST_REPORT_INTEGRAL_ORDER)
public class PostReportIntegralOrder extends BaseAsyPost {

    public JSONArray goods_set = new JSONArray();
    public String express_star_num;
    public String express_content;

    public PostReportIntegralOrder(AsyCallBack back) {
        super(back);


    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        Info info = new Info();
        info.code = t.optString("code");
        return info;
    }

    public static class Info {
        public String code;
    }
}
