/*
 * Loads a store's profile and copies each field of the answer's data object into Info, along with
 * the code; every value is kept as a string, coordinates included.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺信息
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {

    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info extends com.lc.hotbuy.entity.Info {
        public String logo;
        public String store_name;
        public String collect;
        public String phone;
        public String qr_code;
        public String address;
        public String create_time;
        public String describe;
        public String business_file;
        public String licence_file;
        public String lat;
        public String lng;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject data = t.optJSONObject("data");
        // Without a data object all profile fields stay null while code is still set, so callers
        // reading fields before checking code meet nulls.
        if (data != null) {
            info.logo = data.optString("logo");
            info.store_name = data.optString("store_name");
            // collect is the only field given its own default, "0" when absent, while the others
            // fall back to empty strings.
            info.collect = data.optString("collect", "0");
            info.phone = data.optString("phone");
            info.qr_code = data.optString("qr_code");
            info.address = data.optString("address");
            info.create_time = data.optString("create_time");
            info.describe = data.optString("describe");
            info.business_file = data.optString("business_file");
            info.licence_file = data.optString("licence_file");
            info.lat = data.optString("lat");
            info.lng = data.optString("lng");
        }
        return info;
    }
}
