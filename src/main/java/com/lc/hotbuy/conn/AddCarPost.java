/*
 * Adds a good to the cart by posting goods_id, number and goods_attr to Conn.ADD_CAR. The answer's
 * code and message are copied into an Info whatever the code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车（已登录）：商品、数量和所选属性值（goods_attr_id 以逗号分隔）
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPost<Info> {

    public String goods_id;
    public int number = 1;
    /**
     * Stays an empty string when the good has no attributes to choose.
     */
    public String goods_attr = "";

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
