/*
 * Fetches the member's favourite goods from the COLLECT_GOOD_LIST inlet. The base parser sets the
 * toast; JsonUtil parses the whole response into Info only when the code is 0, and any other code
 * gives the callback null.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 我的商品收藏: the goods the member keeps among the favourites.
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectGoodListPost extends BaseAsyPost<CollectGoodListPost.Info> {

    public CollectGoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<GoodItem> data;
    }
}
