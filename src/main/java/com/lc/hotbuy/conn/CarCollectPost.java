package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 移入收藏: the rows of cart_id (ids joined by commas) leave a member's cart for the member's
 * favourites. The answer's code and message reach the callback whatever the code.
 */
@HttpInlet("cart/collect")
public class CarCollectPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public CarCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
