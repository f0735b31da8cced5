package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * Binds phone, checked by its SMS code, to the member of a third-party login (sent with that
 * login's token and unionId). The answer may carry a new session token in its header.
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPost<WechatBindPhonePost.Info> {

    public String phone;
    public String code;
    public String unionId;

    private Info info = new Info();

    public WechatBindPhonePost(AsyCallBack<Info> asyCallBack) {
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
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String token;
    }
}
