/*
 * Loads the avatar, nickname and user name shown atop the account settings, copying them from the
 * answer's data object into Info with the code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The account settings' header: the member's avatar, nickname and user name.
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        // With no data object the three fields keep their empty defaults, so views bound to them
        // show blank text instead of failing on null.
        if (data != null) {
            info.avatar = data.optString("avatar");
            info.nickname = data.optString("nickname");
            info.username = data.optString("username");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String avatar = "";
        public String nickname = "";
        public String username = "";
    }
}
