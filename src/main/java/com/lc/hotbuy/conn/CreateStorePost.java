/*
 * Sends the shop's name, contact name and phone, region ids and address to the CREATE_STORE inlet.
 * It returns an Info built by hand from the response's code and message only, never null, so
 * success is judged by info.code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies for a shop of the logged-in member (merchant admission): the shop's name, contact, region and address.
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPost<Info> {

    public String store_name;
    public String name;
    public String phone;
    public String province_id;
    public String city_id;
    public String area_id;
    public String address;

    public CreateStorePost(AsyCallBack<Info> asyCallBack) {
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
