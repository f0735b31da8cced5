/*
 * Reads the member's profile fields from the reply's data object into Info, every one of them kept
 * as a string, sex included.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's profile: avatar, user name, nickname, member code and sex (1 male, 2 female).
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class MemberInfoPost extends BaseAsyPost<MemberInfoPost.Info> {

    public MemberInfoPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // A non-zero code or missing data gives null, not an Info with empty fields, so a caller
        // can tell a failed load from an empty profile.
        if (jsonObject.optInt("code") != 0 || data == null) {
            return null;
        }
        Info info = new Info();
        info.avatar = data.optString("avatar");
        info.username = data.optString("username");
        info.nickname = data.optString("nickname");
        info.member_code = data.optString("member_code");
        // sex stays the string sent, so checking it for "1" or "2" needs equals, not ==.
        info.sex = data.optString("sex");
        return info;
    }

    public static class Info {
        public String avatar;
        public String username;
        public String nickname;
        public String member_code;
        public String sex;
    }
}
