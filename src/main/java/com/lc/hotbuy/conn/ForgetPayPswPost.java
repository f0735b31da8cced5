package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets a new pay password for the member, given the SMS code sent to the member's phone.
 */
@HttpInlet(Conn.FORGET_PAY_LOGIN_PSW)
public class ForgetPayPswPost extends BaseAsyPost<Info> {

    public String phone;
    public String code;
    public String pay_password;

    public ForgetPayPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
