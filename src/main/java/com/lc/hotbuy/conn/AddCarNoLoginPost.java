package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车（未登录，按设备标识）
 */
@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class AddCarNoLoginPost extends BaseAsyPost<Info> {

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
