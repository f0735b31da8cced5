/*
 * Fetches the cut-price goods from the BARGAIN_LIST inlet. The base parser sets the toast from the
 * message, then JsonUtil parses the response into Info, whose data list holds the goods.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 砍价: the goods sold at a cut price.
 */
@HttpInlet(Conn.BARGAIN_LIST)
public class BargainListPost extends BaseAsyPost<BargainListPost.Info> {

    public BargainListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // optInt yields 0 when "code" is absent or not a number, so such a response is parsed as a
        // success too.
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<GoodItem> data;
    }
}
