/*
 * Fetches the followed shops from the COLLECT_SHOP_LIST inlet. With code 0, JsonUtil parses the
 * whole response into Info, whose data holds a Shop with store_id, store_name, logo and describe
 * for each entry; otherwise the callback gets null.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 我的收藏店铺: the shops the member follows.
 */
@HttpInlet(Conn.COLLECT_SHOP_LIST)
public class CollectShopListPost extends BaseAsyPost<CollectShopListPost.Info> {

    public CollectShopListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Shop> data;
    }

    public static class Shop {
        public String store_id, store_name, logo, describe;
    }
}
