/*
 * Sends the present and new login passwords and returns the answer's code and message in an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the logged-in member's login password, given the present one.
 */
@HttpInlet(Conn.UPDATA_LOGIN_PASSWORD)
public class UpdatePswPost extends BaseAsyPost<Info> {

    public String old_password;
    public String password;

    public UpdatePswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // Nothing here maps failure to null, so the callback must test code; a missing code reads
        // as 0.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
