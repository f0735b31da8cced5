/*
 * Sends the present and new pay passwords and returns the answer's code and message in an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the member's pay password, given the present one.
 */
@HttpInlet(Conn.CHANGE_PAY_PSW)
public class UpdatePayPswPost extends BaseAsyPost<Info> {

    public String old_pay_password;
    public String pay_password;

    public UpdatePayPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // A rejection reaches the caller only through code and message; the parser returns an Info
        // either way.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
