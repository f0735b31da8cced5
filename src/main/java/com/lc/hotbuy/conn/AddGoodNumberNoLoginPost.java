package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 增加购物车中某个商品的数量 (the cart of this device, for a member who is not logged in). The answer's code and
 * message reach the callback whatever the code.
 */
@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

    public String login_cart_id;

    public int number;

    public String identification = BaseApplication.BasePreferences.readUUID();

    public AddGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
