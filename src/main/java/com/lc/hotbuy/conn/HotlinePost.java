/*
 * Reads the hotline number and service hours from the reply's data object into a small Info of two
 * strings.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's customer service hotline and its hours.
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class HotlinePost extends BaseAsyPost<HotlinePost.Info> {

    public HotlinePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // A non-zero code or a missing data object yields null rather than an Info, so callers
        // must check for null before showing either value.
        if (jsonObject.optInt("code") != 0 || data == null) {
            return null;
        }
        Info info = new Info();
        info.hotline = data.optString("hotline");
        info.service_time = data.optString("service_time");
        return info;
    }

    public static class Info {
        public String hotline;
        public String service_time;
    }
}
