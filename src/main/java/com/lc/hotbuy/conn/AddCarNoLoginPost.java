package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车: number of the good with the chosen attributes into this device's cart. The answer's code
 * and message reach the callback whatever the code.
 */
@HttpInlet("login_cart/add")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {

    public String goods_id;

    public String goods_attr;

    public int number;

    public String identification = BaseApplication.BasePreferences.readUUID();

    public AddCarNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
