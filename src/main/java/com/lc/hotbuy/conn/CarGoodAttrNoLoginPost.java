package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车商品的属性, for a row of this device's cart (a member who is not logged in).
 */
@HttpInlet("login_cart/attr")
public class CarGoodAttrNoLoginPost extends CarGoodAttrPost {

    public String login_cart_id;

    public String identification = BaseApplication.BasePreferences.readUUID();

    public CarGoodAttrNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
