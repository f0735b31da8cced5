/*
 * Flattens the dividend listing into one list for a grouped display. On code 0, each month in
 * list.data adds a title TeamEarningsBean carrying that month's total, followed by one non-title
 * bean for each of its day_data entries. Paging values come from the list object, and any other
 * code returns null.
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
 * 员工分润
 */
@HttpInlet(Conn.CORPORATE_DIVIDEND)
public class PostCorporateDividend extends BaseAsyPost<PostCorporateDividend.Info> {
    public PostCorporateDividend(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * page is a request field and parser never reads it.
     */
    public int page;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Unlike several requests here, this parser reads code directly without calling
        // super.parser first.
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
                    // Title rows start unselected and non-title rows leave select at the bean's
                    // default.
                    item.setSelect(false);
                    info.list.add(item);
                    // The month total is set after the bean was added, which still works because
                    // the list holds the same reference. The dividend amounts go into the
                    // month_vip_brokerage and vip_brokerage slots, so the rows fit the same bean
                    // as the VIP earnings list.
                    item.setMonth_vip_brokerage(object.optString("month_corporate_dividend"));
                    JSONArray day_data = object.optJSONArray("day_data");

                    // Days keep the server's order. A month with 3 day entries yields 4 rows: its
                    // title and then three day rows.
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject opt = day_data.optJSONObject(j);
                        TeamEarningsBean itemDay = new TeamEarningsBean();
                        itemDay.setDay_time(opt.optString("day_time"));
                        itemDay.setVip_brokerage(opt.optString("corporate_dividend"));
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
     * The list mixes month title rows and day rows in display order. Callers can tell them apart
     * by the title flag.
     */
    public static class Info {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<TeamEarningsBean> list = new ArrayList<>();
    }
}
