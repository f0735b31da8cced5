/*
 * Maps the whole home-page reply onto HomeDataBean with Gson; no code check is made, so a failed
 * reply still yields a bean, and goods_classify_id is set by the caller, not read while parsing.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页数据
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    /**
     * The liked class the recommendations are limited to; empty for all.
     */
    public String goods_classify_id = "";

    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return new Gson().fromJson(jsonObject.toString(), HomeDataBean.class);
    }
}
