package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车（已登录）
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPost<Info> {

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
