package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 关注店铺: puts the shop among the member's shops, or takes it out where it is there. The
 * answer's code and message reach the callback whatever the code.
 */
@HttpInlet(Conn.COLLECT_SHOP)
public class CollectShopPost extends BaseAsyPost<Info> {

    public String store_id;

    public CollectShopPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
