/*
 * Asks for the member's unread message counts and turns the JSON answer into an Info holding the
 * code and three counts, kept as strings.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未读消息数：普通、物流和活动消息
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info extends com.lc.hotbuy.entity.Info {
        public String common;
        public String express;
        public String activity;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        if (data != null) {
            // Each count falls back to "0" when its key is absent, so a badge shows zero instead
            // of an empty string; with no data object all three stay null.
            info.common = data.optString("common", "0");
            info.express = data.optString("express", "0");
            info.activity = data.optString("activity", "0");
        }
        return info;
    }
}
