/*
 * Fetches a distributor's earnings home page: settled and pending profits overall and for today,
 * the usable money, the total settled brokerage and the profit of each of seven days. Instead of
 * returning null on failure, it always returns an Info, copying the code and message into it and
 * the message into TOAST, so the caller checks the code itself.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: * 分销收益首页
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPost<DistributionHomePost.Info> {

    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Always returns an Info with the code and message; the amounts and the seven days' profits
     * (oldest first) only come with code 0.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // The message is kept even on failure, so the caller can show why the request failed.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        if (info.code == 0 && data != null) {
            info.close_pro = data.optString("close_pro");
            info.usable_money = data.optString("usable_money");
            info.total_close_brokerage = data.optString("total_close_brokerage");
            info.wait_pro = data.optString("wait_pro");
            info.today_close_pro = data.optString("today_close_pro");
            info.today_wait_pro = data.optString("today_wait_pro");
            JSONArray seven = data.optJSONArray("seven_pro");
            // Elements are read with optString, so a numeric entry such as 12.5 becomes "12.5"; a
            // missing seven_pro leaves the list empty rather than null.
            for (int i = 0; seven != null && i < seven.length(); i++) {
                info.list.add(seven.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String close_pro;
        public String usable_money;
        public String total_close_brokerage;
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        public List<String> list = new ArrayList<>();
    }
}
