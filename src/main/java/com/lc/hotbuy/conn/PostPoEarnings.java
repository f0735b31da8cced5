/*
 * Flattens the earnings listing into rows for a grouped list. On code 0, each month in list.data
 * contributes a title bean with month and month_vip_brokerage. Then each of its day_data entries
 * adds a non-title bean with day_time, vip_brokerage and zong_money. Paging values come from list,
 * and other codes return null.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.TeamEarningsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小B分退
 */
@HttpInlet(Conn.PO_EARNINGS)
public class PostPoEarnings extends BaseAsyPost<PostPoEarnings.Info> {
    /**
     * The constructor takes an untyped AsyCallBack, so the compiler does not check that the
     * callback expects Info.
     */
    public PostPoEarnings(AsyCallBack back) {
        super(back);
    }

    /**
     * page is set by the caller for the request and is not used while parsing.
     */
    public int page;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        int code = t.optInt("code");
        if (code == 0) {
            Info info = new Info();
            JSONObject list = t.optJSONObject("list");
            info.total = list.optInt("total");
            info.current_page = list.optInt("current_page");
            info.last_page = list.optInt("last_page");
            info.per_page = list.optInt("per_page");
            JSONArray array = list.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    TeamEarningsBean item = new TeamEarningsBean();
                    item.setMonth(object.optString("month"));
                    item.setTitle(true);
                    item.setSelect(false);
                    // The title is added before its month total is set, which is fine because the
                    // list keeps a reference to the same bean.
                    info.list.add(item);
                    item.setMonth_vip_brokerage(object.optString("month_vip_brokerage"));
                    JSONArray day_data = object.optJSONArray("day_data");

                    // Two months with 2 and 0 day entries produce four rows: title, day, day,
                    // title.
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject opt = day_data.optJSONObject(j);
                        TeamEarningsBean itemDay = new TeamEarningsBean();
                        itemDay.setDay_time(opt.optString("day_time"));
                        itemDay.setVip_brokerage(opt.optString("vip_brokerage"));
                        itemDay.setZong_money(opt.optString("zong_money"));

                        itemDay.setTitle(false);
                        info.list.add(itemDay);
                    }
                }
            }
            return info;

        }

        return null;
    }


    /**
     * Info carries the paging values for loading further pages, plus the mixed title and day rows,
     * which are told apart by the title flag.
     */
    public static class Info {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<TeamEarningsBean> list = new ArrayList<>();
    }
}
