/*
 * Parses the VIP response. On code 0, Gson maps the full JSON onto PlusVipBean. Any other code
 * returns null rather than a partly filled bean.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.PlusVipBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MY_IS_VIP)
public class PostMyIsVip extends BaseAsyPost<PlusVipBean> {


    public PostMyIsVip(AsyCallBack<PlusVipBean> back) {
        super(back);
    }

    @Override
    protected PlusVipBean parser(JSONObject t) throws Exception {
        int code = t.optInt("code");
        if (code == 0) {

            return new Gson().fromJson(t.toString(), PlusVipBean.class);

        }
        return null;

    }
}
