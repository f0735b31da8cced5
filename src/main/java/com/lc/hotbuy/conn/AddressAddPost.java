package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Adds a delivery address of the member: the receiver's name and phone, the region chosen on
 * ShopAddressActivity and the detailed address.
 */
@HttpInlet(Conn.ADDRESS_ADD)
public class AddressAddPost extends BaseAsyPost<Info> {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;

    public AddressAddPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
