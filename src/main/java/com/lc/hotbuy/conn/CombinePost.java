package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Merges the cart filled before login (kept under this installation's identification) into the
 * cart of the member who has just logged in or registered.
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPost<Info> {

    public String identification = BaseApplication.BasePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
