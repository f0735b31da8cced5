/*
 * Sends a pay password for the logged-in member and returns the answer's code and message in an
 * Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets the logged-in member's six-digit pay password.
 */
@HttpInlet(Conn.SET_PAY_PASSWORD)
public class SetPayPasswordPost extends BaseAsyPost<Info> {

    public String pay_password;

    public SetPayPasswordPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // An Info is always returned, so the callback decides success from code; the message is
        // kept for showing either way.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
