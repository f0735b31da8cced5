package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车: number of the good with the chosen attributes into a member's cart. The answer's code and
 * message reach the callback whatever the code.
 */
@HttpInlet("cart/add")
public class AddCarPost extends BaseAsyPostForm<Info> {

    public String goods_id;

    public String goods_attr;

    public int number;

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
