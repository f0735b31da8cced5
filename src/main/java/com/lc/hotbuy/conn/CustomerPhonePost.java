/*
 * Returns data.phone from the KEFU_PHONE response as a plain string. It gives null when the code
 * is not 0 or data is missing, and an empty string when data lacks phone.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The phone of the member's customer service.
 */
@HttpInlet(Conn.KEFU_PHONE)
public class CustomerPhonePost extends BaseAsyPost<String> {

    public CustomerPhonePost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        return jsonObject.optInt("code") == 0 && data != null ? data.optString("phone") : null;
    }
}
