package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets a new login password for phone, once its SMS code has been checked (forgotten password).
 */
@HttpInlet(Conn.FORGET_LOGIN_PSW)
public class ForgetPswPost extends BaseAsyPost<Info> {

    public String phone;
    public String password;

    public ForgetPswPost(AsyCallBack<Info> asyCallBack) {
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
