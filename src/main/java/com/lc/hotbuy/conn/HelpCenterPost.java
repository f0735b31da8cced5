/*
 * Maps the whole help-center reply onto HelpCenterList with Gson, so the list's field names must
 * match the reply's JSON keys; the reply is turned back into a string first because Gson reads
 * text here.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The help center's questions, each with its answer as HTML.
 */
@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return new Gson().fromJson(jsonObject.toString(), HelpCenterList.class);
    }
}
