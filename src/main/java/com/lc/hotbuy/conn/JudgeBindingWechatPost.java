/*
 * Returns is_binding from the reply's data as a string, or null when the code is non-zero or data
 * is missing, so null stands apart from any value the server sends.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Whether the member's account is bound to WeChat ("1" where so).
 */
@HttpInlet(Conn.JUDGE_BINDING_WECHAT)
public class JudgeBindingWechatPost extends BaseAsyPost<String> {

    public JudgeBindingWechatPost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        return jsonObject.optInt("code") == 0 && data != null ? data.optString("is_binding") : null;
    }
}
