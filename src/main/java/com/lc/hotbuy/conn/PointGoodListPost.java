/*
 * Carries type (default "0"), integral_classify_id and page (starting at 1) as request fields. It
 * maps the full response onto PointGoodListModel with Gson, whatever value code has.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.PointGoodListModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {
    public String type = "0";
    public String integral_classify_id;
    public int page = 1;

    public PointGoodListPost(AsyCallBack<PointGoodListModel> back) {
        super(back);
    }

    @Override
    protected PointGoodListModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), PointGoodListModel.class);
    }

}
