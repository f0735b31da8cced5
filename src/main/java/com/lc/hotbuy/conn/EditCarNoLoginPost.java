package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 编辑购物车商品: other attributes and count for a row of this device's cart. Where the
 * cart holds the good with these attributes already, the count goes to that row and its id comes
 * back. On success the fields below the request's take the row as it now stands.
 */
@HttpInlet(Conn.EDIT_CAR_GOOD_ATTR_NOLIGIN)
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {

    public String login_cart_id;

    public String goods_id;

    public String goods_attr;

    public String number;

    public String identification = BaseApplication.BasePreferences.readUUID();

    public String goods_name;

    public String file;

    public String price;

    public String attr;

    public int inventory;

    public EditCarNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        JSONObject data = jsonObject.optJSONObject("data");
        if (info.code == 0 && data != null) {
            login_cart_id = data.optString("cart_id");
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
