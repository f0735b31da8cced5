/*
 * Logs in by phone. The caller sets phone and code, and the constructor copies superior and group
 * from stored preferences and fixes dev_type to "1". parserHeaders stores the token header, and
 * parser fills code, message and the member fields. Both methods write into one shared Info
 * instance, so the object handed back carries the token and the body data together.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    public String phone, code,superior,group,dev_type;
    Info info = new Info();

    public PhoneLoginPost(AsyCallBack<Info> back) {
        super(back);
        // Preferences are read once, when the request is built, so a later change to the stored
        // distribution id or group does not affect a request that already exists.
        superior= BaseApplication.BasePreferences.getDistributionId();
        group=BaseApplication.BasePreferences.getGroup();
        dev_type="1";

    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        info.code = t.optInt("code");
        TOAST = info.message = t.optString("message");
        if (info.code == 0) {
            // Each member field comes from the data object via optString, so an absent key gives
            // an empty string. For a non-zero code the same Info is still returned, with only
            // code, message and possibly the token set.
            info.avatar=t.optJSONObject("data").optString("avatar");
            info.member_id=t.optJSONObject("data").optString("member_id");
            info.nickname=t.optJSONObject("data").optString("nickname");
            info.phone=t.optJSONObject("data").optString("phone");

        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String avatar;
        public String member_id;
        public String nickname;
        public String phone;
        public String token;
    }
}
