/*
 * Loads the member's three security flags and copies them from the answer's data object into Info,
 * along with the code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Whether the member has set a login password, bound a phone and set a pay password ("1" each
 * where so).
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        // Without a data object the flags keep their empty-string defaults, so callers comparing
        // with "1" see each as unset.
        if (data != null) {
            info.password_state = data.optString("password_state");
            info.phone_state = data.optString("phone_state");
            info.pay_state = data.optString("pay_state");
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Defaulted to empty so a caller can compare the flags without a null check.
         */
        public String password_state = "";
        public String phone_state = "";
        public String pay_state = "";
    }
}
