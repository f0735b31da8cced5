/*
 * Fetches one page of team earnings and flattens it into one TeamEarningsBean list, with a title
 * bean for each month followed by a bean for each of its days. Paging counters from the "list"
 * object go into Info so a caller can tell whether more pages remain. The caller sets page before
 * sending. A nonzero code returns null.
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
 * @Description: * 团队收益
 */
@HttpInlet(Conn.TEAM_EARNINGS)
public class PostTeamEarnings extends BaseAsyPost<PostTeamEarnings.Info> {

    public int page;

    public PostTeamEarnings(AsyCallBack<PostTeamEarnings.Info> callBack) {
        super(callBack);
    }

    @Override
    protected PostTeamEarnings.Info parser(JSONObject jsonObject) throws Exception {
        if(jsonObject.optInt("code")==0){
            PostTeamEarnings.Info info=new PostTeamEarnings.Info();
            JSONObject object=jsonObject.optJSONObject("list");
            info.total=object.optInt("total");
            info.current_page=object.optInt("current_page");
            info.last_page=object.optInt("last_page");
            info.per_page=object.optInt("per_page");
            JSONArray dataArray=object.optJSONArray("data");//月数据，每月带日明细
            if (dataArray!=null){
                for (int i = 0; i <  dataArray.length(); i++) {
                    JSONObject monthObject = dataArray.optJSONObject(i);
                    TeamEarningsBean monthItem = new TeamEarningsBean();
                    monthItem.setMonth(monthObject.optString("month"));
                    // Title beans mark month headers and day beans are set to false, so one month
                    // with 2 days contributes 3 consecutive entries.
                    monthItem.setTitle(true);
                    monthItem.setSelect(false);
                    info.list.add(monthItem);
                    // Setting this after the add still shows in the list, because the list holds a
                    // reference to the same bean.
                    monthItem.setMonth_vip_brokerage(monthObject.optString("month_vip_brokerage"));
                    JSONArray day_data=monthObject.optJSONArray("day_data");
                    // day_data is read without a null check, so each month object in a code-0
                    // reply needs this array.
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject dayObject = day_data.optJSONObject(j);
                        TeamEarningsBean dayItem = new TeamEarningsBean();
                        dayItem.setDay_time(dayObject.optString("day_time"));
                        // vip_brokerage and zong_money are kept as the strings the server sent,
                        // with no numeric parsing here.
                        dayItem.setVip_brokerage(dayObject.optString("vip_brokerage"));
                        dayItem.setZong_money(dayObject.optString("zong_money"));
                        dayItem.setTitle(false);
                        info.list.add(dayItem);
                    }
                }
            }

            return info;
        }
        return null;
    }

    public static class Info{
        public int total;
        public int current_page;
        public int last_page;
        public int per_page;
        public List<TeamEarningsBean> list=new ArrayList<>();
    }

}
