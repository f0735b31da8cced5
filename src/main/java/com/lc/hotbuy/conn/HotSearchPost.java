/*
 * Parses the hot-search reply into its own Info, which adds to the shared Info base the list of
 * words as strings in server order.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索词
 */
@HttpInlet(Conn.HOT_SEARCH)
public class HotSearchPost extends BaseAsyPost<HotSearchPost.Info> {

    /**
     * Where the words are searched: "1" in a shop.
     */
    public String type;

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info extends com.lc.hotbuy.entity.Info {
        public List<String> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONArray data = t.optJSONArray("data");
        // Each element is read with optString, so a number in the array becomes its text; a
        // missing data array leaves the list empty.
        for (int i = 0; data != null && i < data.length(); i++) {
            info.list.add(data.optString(i));
        }
        return info;
    }
}
