/*
 * Claims the gift with no request fields and returns the answer's code and message as an Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Claims the new member's gift package.
 */
@HttpInlet(Conn.GET_SPECIAL_GIFT)
public class GetNewCouponPost extends BaseAsyPost<Info> {

    public GetNewCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // The Info is returned whatever the code, so a failed claim reaches the caller as a
        // nonzero info.code with its message.
        return info;
    }
}
