/*
 * Asks where the member's shop application stands and maps the full JSON answer onto MyStateModel
 * with Gson.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Where the logged-in member's shop application stands (merchant admission).
 */
@HttpInlet(Conn.MY_GET_STATE)
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyStateModel parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // No code check is made here, so a failure answer also reaches the callback as a model.
        return new Gson().fromJson(jsonObject.toString(), MyStateModel.class);
    }
}
