package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 编辑购物车商品: other attributes and count for a row of a member's cart. Where the
 * cart holds the good with these attributes already, the count goes to that row and its id comes
 * back. On success the fields below the request's take the row as it now stands.
 */
@HttpInlet(Conn.EDIT_CAR_GOOD_ATTR)
public class EditCarPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public String goods_id;

    public String goods_attr;

    public String number;

    public String goods_name;

    public String file;

    public String price;

    public String attr;

    public int inventory;

    public EditCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        JSONObject data = jsonObject.optJSONObject("data");
        if (info.code == 0 && data != null) {
            cart_id = data.optString("cart_id");
            goods_id = data.optString("goods_id");
            goods_attr = data.optString("goods_attr");
            goods_name = data.optString("title");
            file = data.optString("file");
            price = data.optString("price");
            number = data.optString("number");
            attr = data.optString("attr");
            inventory = data.optInt("inventory");
        }
        return info;
    }
}
