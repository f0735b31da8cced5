/*
 * Sends a new login password for the logged-in member and returns the answer's code and message in
 * an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets the logged-in member's login password.
 */
@HttpInlet(Conn.SETTING_SET_PASSWORD)
public class SetLoginPswPost extends BaseAsyPost<Info> {

    public String password;

    public SetLoginPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // Failure is not turned into null; the caller reads code, and a missing code reads as 0.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
