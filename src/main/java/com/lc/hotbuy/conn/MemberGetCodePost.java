package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends an SMS code to phone. type tells what the code is for: 1 registration, 2 forgotten
 * password, 3 SMS login, 4 binding a phone to the account, 10 binding a phone to a WeChat login
 * (with wechat_open_id).
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPost<Info> {

    public String phone;
    public String type;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Always an Info, so that the screen shows the server's message whatever the code.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
