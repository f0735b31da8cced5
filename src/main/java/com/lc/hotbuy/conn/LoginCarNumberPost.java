/*
 * Parses the logged-in cart count into an Info extending the shared base with number, read from
 * the reply's top level.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车商品数量（已登录）
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> back) {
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
        // optInt gives 0 when number is missing or not numeric, so a failed reply reads as an
        // empty cart; check code to tell them apart.
        info.number = t.optInt("number");
        return info;
    }
}
