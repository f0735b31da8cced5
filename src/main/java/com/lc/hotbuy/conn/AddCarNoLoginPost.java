/*
 * The same request as AddCarPost, sent to ADD_CAR_NOLOGIN with an extra identification field that
 * is read from preferences when the object is created.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 加入购物车（未登录，按设备标识）
 */
@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class AddCarNoLoginPost extends AddCarPost {

    public String identification = BaseApplication.BasePreferences.readUUID();

    public AddCarNoLoginPost(AsyCallBack back) {
        super(back);
    }
}
