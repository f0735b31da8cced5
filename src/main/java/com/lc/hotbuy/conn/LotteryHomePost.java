/*
 * Reads a lottery's prizes and the member's remaining draws from the reply's data object into
 * Info, keeping the code even when data is missing.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A lottery: its prizes and the draws the member has left.
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    /**
     * The lottery to load; set by the caller, and not read while parsing.
     */
    public String activity_id;

    public LotteryHomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        // A missing data object leaves times at 0 and the prize list empty, which looks like a
        // lottery with no draws left, so check code as well.
        if (data != null) {
            info.times = data.optInt("times");
            JSONArray list = data.optJSONArray("list");
            // Prizes keep the server's order, so a prize's index in the list is its place in the
            // reply.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject object = list.optJSONObject(i);
                Prize prize = new Prize();
                prize.prize_id = object.optString("prize_id");
                prize.prize_title = object.optString("prize_title");
                prize.prize_type = object.optString("prize_type");
                prize.file = object.optString("file");
                info.list.add(prize);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public int times;
        public List<Prize> list = new ArrayList<>();
    }

    /**
     * A prize: prize_type "1" a coupon, "2" integral, "3" goods sent to an address.
     */
    public static class Prize {
        public String prize_id;
        public String prize_title;
        public String prize_type;
        public String file;
    }
}
