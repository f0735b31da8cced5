/*
 * Signs the member in for the day and returns the answer's code and message in an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 签到: the member signs in for today's points.
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignInPost extends BaseAsyPost<Info> {

    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // An Info comes back whatever the code, so a failure's message reaches the callback too.
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
