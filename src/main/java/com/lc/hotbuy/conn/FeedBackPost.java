/*
 * Sends the content text as feedback and returns the answer's code and message as an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends the member's feedback.
 */
@HttpInlet(Conn.SETTING_FEEDBACK)
public class FeedBackPost extends BaseAsyPost<Info> {

    public String content;

    public FeedBackPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // The Info is returned whatever the code, leaving the caller to check info.code.
        return info;
    }
}
