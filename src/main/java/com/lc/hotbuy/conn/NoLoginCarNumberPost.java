/*
 * Asks how many goods sit in the cart of a visitor who is not logged in, keyed by the device's
 * stored UUID, and returns the code with that number.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车商品数量（未登录，按设备标识）
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class NoLoginCarNumberPost extends BaseAsyPost<NoLoginCarNumberPost.Info> {

    /**
     * Read once when the request object is built, so a UUID stored later is not picked up by this
     * instance.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info extends com.lc.hotbuy.entity.Info {
        public int number;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // number is read from the top level of the answer, not from a data object, and reads as 0
        // when absent.
        info.number = t.optInt("number");
        return info;
    }
}
