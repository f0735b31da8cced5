/*
 * Reads the task page's result into Info: the avatar and a map from each task's key to a Task
 * holding its points as text and whether it is done.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分任务: the member's avatar and, by task key, the points each task earns and whether it is done.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // A non-zero code or a missing result returns null, so callers must check before reading
        // avatar or tasks.
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.avatar = result.optString("avatar");
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            Task task = new Task();
            task.integral = object.optString("integral");
            // Only a complete value of exactly 1 counts as done; 0, a missing key or any other
            // number reads as not done.
            task.complete = object.optInt("complete") == 1;
            // Entries sharing a key overwrite one another, the later winning, so the map holds one
            // Task per key.
            info.tasks.put(object.optString("key"), task);
        }
        return info;
    }

    public static class Info {
        public String avatar;
        public Map<String, Task> tasks = new HashMap<>();
    }

    public static class Task {
        public String integral;
        public boolean complete;
    }
}
