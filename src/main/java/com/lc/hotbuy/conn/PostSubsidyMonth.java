package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.MySubsidyMonthBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 钱包月明细
 */
@HttpInlet("distribution_my/subsidy_month")
public class PostSubsidyMonth extends BaseAsyPost<PostSubsidyMonth.Info> {

    public String subsidy_type;//补贴类型
    public String month;//月份
    public int page;

    public PostSubsidyMonth(AsyCallBack<PostSubsidyMonth.Info> callBack) {
        super(callBack);
    }

    /**
     * Returns null unless code is 0. The result is one flat list: each month adds a title row,
     * then one row per day, in server order.
     */
    @Override
    protected PostSubsidyMonth.Info parser(JSONObject jsonObject) throws Exception {
        if(jsonObject.optInt("code")==0){
            PostSubsidyMonth.Info info=new PostSubsidyMonth.Info();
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
                    // Example: months with 3 and 2 days give 1+3+1+2 = 7 rows, with titles at
                    // index 0 and 4.
                    MySubsidyMonthBean ballSel = new MySubsidyMonthBean();
                    ballSel.setMonth(daydata.optString("month"));
                    ballSel.setTitle(true);
                    ballSel.setSelect(false);
                    info.list.add(ballSel);
                    // Set after the add. The list holds the same object, so the title row still
                    // gets the total.
                    ballSel.setMonth_subsidy(daydata.optString("month_total"));
                    JSONArray day_data=daydata.optJSONArray("day_data");
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject datday_data = day_data.optJSONObject(j);
                        MySubsidyMonthBean ballSel1 = new MySubsidyMonthBean();
                        ballSel1.setDay_time(datday_data.optString("day_time"));
                        ballSel1.setSubsidy(datday_data.optString("subsidy_name"));
                        ballSel1.setCumulative_income(datday_data.optString("cumulative_income"));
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
        public List<MySubsidyMonthBean> list=new ArrayList<>();
    }

}
