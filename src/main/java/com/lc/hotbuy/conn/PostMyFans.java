/*
 * Holds the caller-set is_login, is_order, datetime, group and page values for the fans request.
 * On code 0 the whole response is mapped onto MyFansBean with Gson, and otherwise the callback
 * gets null.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.MyFansBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的粉丝
 */
@HttpInlet(Conn.MY_FANS)
public class PostMyFans extends BaseAsyPost<MyFansBean> {
    public PostMyFans(AsyCallBack<MyFansBean> back) {
        super(back);
    }

    public String is_login;
    public String is_order;
    public String datetime;
    public int page;
    public String group;

    @Override
    protected MyFansBean parser(JSONObject t) throws Exception {
        int code = t.optInt("code");
        if (code == 0) {

            return new Gson().fromJson(t.toString(), MyFansBean.class);

        }
        return null;
    }
}
