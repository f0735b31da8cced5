/*
 * Sends the request to make the member a spokesman and returns the answer's code and message in an
 * Info, success or not.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Turns the member, a VIP, into a spokesman.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_DIST)
public class VipTurnDistPost extends BaseAsyPost<Info> {

    public VipTurnDistPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The callback decides success from code; a missing code reads as 0.
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
