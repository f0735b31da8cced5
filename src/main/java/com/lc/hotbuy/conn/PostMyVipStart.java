/*
 * Handles the VIP start response by reading code first and mapping the complete JSON onto
 * MyVipStart with Gson only when code is 0. Otherwise it returns null.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.MyVipStart;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.My_VIP_START)
public class PostMyVipStart extends BaseAsyPost<MyVipStart> {
    public PostMyVipStart(AsyCallBack<MyVipStart> back) {
        super(back);

    }

    @Override
    protected MyVipStart parser(JSONObject t) throws Exception {
        int code = t.optInt("code");
        if (code == 0) {
            return new Gson().fromJson(t.toString(), MyVipStart.class);
        }
        return null;
    }
}
