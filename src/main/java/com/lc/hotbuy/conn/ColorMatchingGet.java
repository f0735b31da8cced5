/*
 * Reads the COLOR_MATCHING response field by field into an Info that is never null. Code and
 * message are always copied; the colours, contact and is_balance switch are copied only where
 * their objects are present. The code is not checked here, so the caller must read info.code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's colours, contact and feature switches, fetched at start.
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            info.primary_hex = data.optString("primary_hex");
            info.deputy_hex = data.optString("deputy_hex");
            JSONObject appInfo = data.optJSONObject("app_info");
            if (appInfo != null) {
                info.app_info.contact = appInfo.optString("contact");
            }
            JSONObject showSwitch = data.optJSONObject("show_switch");
            if (showSwitch != null) {
                info.show_switch.is_balance = showSwitch.optString("is_balance");
            }
        }
        return info;
    }

    /**
     * Each string starts non-null and the nested objects are built up front. A response lacking
     * data, app_info or show_switch therefore still leaves readable values rather than nulls, and
     * optString likewise gives an empty string for a missing key.
     */
    public static class Info {
        public int code;
        public String message;
        public String primary_hex = "";
        public String deputy_hex = "";
        public AppInfo app_info = new AppInfo();
        public SwitchData show_switch = new SwitchData();
    }

    public static class AppInfo {
        public String contact = "";
    }

    public static class SwitchData {
        public String is_balance = "";
    }
}
