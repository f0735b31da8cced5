/*
 * Sends phone, code and type to the INLET_VER_CHECK inlet. It returns an Info built by hand from
 * just the response's code and message, never null, so the caller tells pass from fail by
 * info.code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Checks the SMS code sent to phone for the purpose type (see MemberGetCodePost).
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPost<Info> {

    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> asyCallBack) {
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
