/*
 * Reads one page of points goods into its own Info, keeping the code and only each good's
 * integral_name, in server order; page starts at 1.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the goods that integral buys.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPost<IntegralGoodListPost.Info> {

    public int page = 1;

    public IntegralGoodListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // A missing result, or a missing data array inside it, leaves the list empty while the
        // code is still kept, so an empty list alone does not tell a failure from an empty page.
        JSONArray data = result == null ? null : result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            info.list.add(data.optJSONObject(i).optString("integral_name"));
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<String> list = new ArrayList<>();
    }
}
