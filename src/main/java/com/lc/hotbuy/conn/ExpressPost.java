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
 * @Description: * 物流详情
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {

    public String express_number;
    /** The carrier's code. */
    public String express_value;
    public String order_id;
    /** The kind of order, e.g. "integral". */
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> callBack) {
        super(callBack);
    }

    /**
     * Null unless code is 0. The steps come latest first: the first is the top item, the last
     * (where there are two or more) the bottom item, the others middle items.
     */
    @Override
    protected LogisticsDetailInfo parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.status = jsonObject.optInt("status");
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            info.company = data.optString("company");
            info.number = data.optString("number");
            info.state = data.optString("state");
            JSONArray traces = data.optJSONArray("traces");
            for (int i = 0; traces != null && i < traces.length(); i++) {
                JSONObject trace = traces.optJSONObject(i);
                if (i == 0) {
                    LogisticsTopItem item = new LogisticsTopItem();
                    item.time = trace.optString("time");
                    item.content = trace.optString("content");
                    info.list.add(item);
                } else if (i == traces.length() - 1) {
                    LogisticsBottomItem item = new LogisticsBottomItem();
                    item.time = trace.optString("time");
                    item.content = trace.optString("content");
                    info.list.add(item);
                } else {
                    LogisticsMiddleItem item = new LogisticsMiddleItem();
                    item.time = trace.optString("time");
                    item.content = trace.optString("content");
                    info.list.add(item);
                }
            }
        }
        return info;
    }
}
