/*
 * Asks the server to unbind WeChat from the member's account and hands back the answer's code and
 * message whatever the outcome.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Unbinds WeChat from the member's account.
 */
@HttpInlet(Conn.RELIEVE_BINDING_WECHAT)
public class RelieveBindingWechatPost extends BaseAsyPost<Info> {

    public RelieveBindingWechatPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // No null is returned on failure; the callback tests code itself, where a missing code
        // reads as 0.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
