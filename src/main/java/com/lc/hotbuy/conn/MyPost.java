/*
 * Loads the mine tab's data and maps the whole JSON answer onto MineModle with Gson when the code
 * is 0.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The mine tab's data, for the member of the session (or none).
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPost<MineModle> {

    public MyPost(AsyCallBack<MineModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MineModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") == 0) {
            return new Gson().fromJson(jsonObject.toString(), MineModle.class);
        }
        // Any nonzero code yields null, so the callback gets no model instead of a half-filled
        // one; a missing code counts as 0.
        return null;
    }
}
