package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除购物车中的商品: the rows of cart_id (ids joined by commas) from a member's cart. The answer's code and
 * message reach the callback whatever the code.
 */
@HttpInlet("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public DeleteGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
