/*
 * Asks the cart/attr inlet for the attributes of the good in cart_id's row. The toast is set from
 * the message first; only with code 0 is the data object, not the whole response, parsed into
 * Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 购物车商品的属性: the attributes that the good of a member's cart row can be chosen in.
 */
@HttpInlet("cart/attr")
public class CarGoodAttrPost extends BaseAsyPost<CarGoodAttrPost.Info> {

    public String cart_id;

    public CarGoodAttrPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        // getJSONObject throws when data is missing or not an object, so a code-0 response without
        // it ends in an exception, not null.
        return JsonUtil.parseJsonToBean(jsonObject.getJSONObject("data").toString(), Info.class);
    }

    public static class Info {
        public List<GoodAttributeEntity> attrs;
    }
}
