/*
 * Loads the earnings overview. On code 0 the whole response is mapped onto EarningsViewBean with
 * Gson, and any other code gives the callback null.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.EarningsViewBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.EARNINGS_VIEW)
public class PostEarningsView extends BaseAsyPost<EarningsViewBean> {
    public PostEarningsView(AsyCallBack<EarningsViewBean> back) {
        super(back);
    }

    @Override
    protected EarningsViewBean parser(JSONObject t) throws Exception {
        int code = t.optInt("code");
        if (code == 0) {
            // The full JSON is mapped, code included, not just a nested data section.
            return new Gson().fromJson(t.toString(), EarningsViewBean.class);

        }

        return null;
    }
}
