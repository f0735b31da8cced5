package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 购物车列表 of this device, for a member who is not logged in.
 */
@HttpInlet("login_cart/index")
public class CarListNoLoginPost extends CarListPost {

    public String identification = BaseApplication.BasePreferences.readUUID();

    public CarListNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
