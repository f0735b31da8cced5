/*
 * Fetches the member's growth page and turns data into an Info. It holds the growth value, the
 * start and end of the level period, three display texts read from the *_text keys, and a map of
 * tasks keyed by the server's task names.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The member's growth value, the period of the member's level and the tasks that raise the value:
 * by key, what each gives and whether it is done. Null unless the code is 0.
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class EnhanceMemberPost extends BaseAsyPost<EnhanceMemberPost.Info> {

    public EnhanceMemberPost(AsyCallBack<Info> asyCallBack) {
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
        info.growth_value = data.optString("growth_value");
        info.start_time = data.optString("start_time");
        info.end_time = data.optString("end_time");
        info.month = data.optString("month_text");
        info.year = data.optString("year_text");
        info.balance = data.optString("balance_text");
        JSONObject tasks = data.optJSONObject("tasks");
        if (tasks != null) {
            // Tasks come as an object keyed by task name rather than as an array, so they are
            // walked with keys() into a HashMap, which keeps no order.
            for (Iterator<String> keys = tasks.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject task = tasks.optJSONObject(key);
                Task item = new Task();
                item.value = task.optString("value");
                // Only "1" counts as complete, and the number 1 counts too because optString turns
                // it into "1"; "0", an absent key or any other value gives false.
                item.complete = "1".equals(task.optString("complete"));
                info.tasks.put(key, item);
            }
        }
        return info;
    }

    public static class Info {
        public String growth_value;
        public String start_time;
        public String end_time;
        public String month;
        public String year;
        public String balance;
        public Map<String, Task> tasks = new HashMap<>();
    }

    public static class Task {
        public String value;
        public boolean complete;
    }
}
