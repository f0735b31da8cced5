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
@HttpInlet("distribution_my/team_earnings")
public class PostTeamEarnings extends BaseAsyPost<PostTeamEarnings.Info> {

    public int page;

    public PostTeamEarnings(AsyCallBack<PostTeamEarnings.Info> callBack) {
        super(callBack);
    }

    /**
     * Returns null unless code is 0. The list is flattened: one title row per month, followed by
     * that month's day rows, in server order.
     */
    @Override
    protected PostTeamEarnings.Info parser(JSONObject jsonObject) throws Exception {
        if(jsonObject.optInt("code")==0){
            PostTeamEarnings.Info info=new PostTeamEarnings.Info();
            JSONObject object=jsonObject.optJSONObject("list");
            // Paging fields become 0 when absent, because optInt falls back to 0.
            info.total=object.optInt("total");
            info.current_page=object.optInt("current_page");
            info.last_page=object.optInt("last_page");
            info.per_page=object.optInt("per_page");
            JSONArray dataArray=object.optJSONArray("data");//月数据，每月带日明细
            if (dataArray!=null){
                for (int i = 0; i <  dataArray.length(); i++) {
                    JSONObject daydata = dataArray.optJSONObject(i);
                    // Example: months with 2 and 4 days give 1+2+1+4 = 8 rows, with titles at
                    // index 0 and 3.
                    TeamEarningsBean ballSel = new TeamEarningsBean();
                    ballSel.setMonth(daydata.optString("month"));
                    ballSel.setTitle(true);
                    ballSel.setSelect(false);
                    info.list.add(ballSel);
                    // Set after the add. The list holds the same object, so the title row still
                    // gets the total.
                    ballSel.setMonth_vip_brokerage(daydata.optString("month_vip_brokerage"));
                    JSONArray day_data=daydata.optJSONArray("day_data");
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject datday_data = day_data.optJSONObject(j);
                        TeamEarningsBean ballSel1 = new TeamEarningsBean();
                        ballSel1.setDay_time(datday_data.optString("day_time"));
                        ballSel1.setVip_brokerage(datday_data.optString("vip_brokerage"));
                        ballSel1.setZong_money(datday_data.optString("zong_money"));
                        // Day rows are marked as non-title so they can be told apart from month
                        // rows in the shared list.
                        ballSel1.setTitle(false);
                        info.list.add(ballSel1);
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
