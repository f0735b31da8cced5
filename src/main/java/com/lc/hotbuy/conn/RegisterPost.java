package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * Registers phone with its checked SMS code and a password; superior and group come from an
 * invite code. The new session's token travels in a response header, like the logins'.
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPost<RegisterPost.Info> {

    public String phone;
    public String code;
    public String password;
    public String superior;
    public String group;

    private Info info = new Info();

    public RegisterPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        if (info.code == 0 && data != null) {
            info.member_id = data.optString("member_id");
            info.avatar = data.optString("avatar");
            info.nickname = data.optString("nickname");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String member_id;
        public String avatar;
        public String nickname;
        public String token;
    }
}
