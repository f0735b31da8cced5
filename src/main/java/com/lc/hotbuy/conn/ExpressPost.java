/*
 * Fetches an order's tracking and builds a LogisticsDetailInfo holding the status, the carrier's
 * name and number, and one item per tracking step. The steps keep the server's order: the first
 * step becomes a top item, the last a bottom item and any between them middle items, each with
 * time and context.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.LogisticsDetailInfo;
import com.lc.hotbuy.recycler.item.LogisticsBottomItem;
import com.lc.hotbuy.recycler.item.LogisticsMiddleItem;
import com.lc.hotbuy.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看物流: the tracking of an order's parcel (type "integral" for an exchange order), latest step
 * first; status 200 where the carrier knows the parcel.
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public String express_number;
    public String express_value;
    public String order_id;
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.status = t.optInt("status");
        JSONObject result = t.optJSONObject("result");
        // Without a result object only status is filled, so an unknown parcel still yields an Info
        // rather than null.
        if (result == null) {
            return info;
        }
        info.express_name = result.optString("express_name");
        info.express_number = result.optString("express_number");
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject step = list.optJSONObject(i);
            // The first-step test comes before the last-step test, so a single step becomes a top
            // item and no bottom item; with four steps the kinds are top, middle, middle, bottom.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.time = step.optString("time");
                item.context = step.optString("context");
                info.list.add(item);
            } else if (i == list.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.time = step.optString("time");
                item.context = step.optString("context");
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.time = step.optString("time");
                item.context = step.optString("context");
                info.list.add(item);
            }
        }
        return info;
    }
}
