/*
 * Loads the conditions for becoming a spokesman. The parser returns null on a nonzero code or no
 * data object; otherwise it copies reach and turns each entry of data.conditions into a
 * MyLevelDytjItem with its name, start, end and current values, all as strings.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.MyLevelDytjItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of becoming a spokesman, each with the member's progress, and whether all are
 * reached ("1").
 */
@HttpInlet(Conn.DISTRIBUTION_BECCOME_QUERY_POINT)
public class QueryPointPost extends BaseAsyPost<QueryPointPost.Info> {

    public QueryPointPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        if (jsonObject.optInt("code") != 0 || data == null) {
            return null;
        }
        Info info = new Info();
        info.reach = data.optString("reach");
        JSONArray conditions = data.optJSONArray("conditions");
        for (int i = 0; conditions != null && i < conditions.length(); i++) {
            JSONObject object = conditions.optJSONObject(i);
            MyLevelDytjItem item = new MyLevelDytjItem();
            item.name = object.optString("name");
            // The JSON keys start and end are stored under the item's startNumber and endNumber
            // fields, so renaming either side breaks the mapping.
            item.startNumber = object.optString("start");
            item.endNumber = object.optString("end");
            item.current = object.optString("current");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public String reach;
        /**
         * Starts empty so callers can iterate it even when data.conditions is absent.
         */
        public List<MyLevelDytjItem> list = new ArrayList<>();
    }
}
