/*
 * Fetches one page of monthly subsidy wallet records and flattens them into a single list, where
 * each month is a title bean followed by beans for that month's days. Paging counters from the
 * "list" object are copied into Info, so a caller can compare current_page with last_page before
 * requesting more. The caller sets subsidy_type, month and page before sending. A nonzero code
 * yields null.
 */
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
@HttpInlet(Conn.SUBSIDY_MONTH)
public class PostSubsidyMonth extends BaseAsyPost<PostSubsidyMonth.Info> {

    public String subsidy_type;//补贴类型
    public String month;//月份
    public int page;

    public PostSubsidyMonth(AsyCallBack<PostSubsidyMonth.Info> callBack) {
        super(callBack);
    }

    @Override
    protected PostSubsidyMonth.Info parser(JSONObject jsonObject) throws Exception {
        if(jsonObject.optInt("code")==0){
            PostSubsidyMonth.Info info=new PostSubsidyMonth.Info();
            JSONObject object=jsonObject.optJSONObject("list");
            // The four paging values fall back to 0 through optInt when a key is absent.
            info.total=object.optInt("total");
            info.current_page=object.optInt("current_page");
            info.last_page=object.optInt("last_page");
            info.per_page=object.optInt("per_page");
            JSONArray dataArray=object.optJSONArray("data");//月数据，每月带日明细
            if (dataArray!=null){
                for (int i = 0; i <  dataArray.length(); i++) {
                    JSONObject monthObject = dataArray.optJSONObject(i);
                    MySubsidyMonthBean monthItem = new MySubsidyMonthBean();
                    monthItem.setMonth(monthObject.optString("month"));
                    // The month bean is marked as a title and each day bean as not a title, so a
                    // month with 3 days adds 4 beans in the order header, day, day, day.
                    monthItem.setTitle(true);
                    monthItem.setSelect(false);
                    info.list.add(monthItem);
                    // The header was already added above, but the list holds the same object, so
                    // this month total still appears in the list.
                    monthItem.setMonth_subsidy(monthObject.optString("month_total"));
                    JSONArray day_data=monthObject.optJSONArray("day_data");
                    // Each month object is expected to carry a day_data array, because it is read
                    // here without a null check.
                    for (int j = 0; j < day_data.length(); j++) {
                        JSONObject dayObject = day_data.optJSONObject(j);
                        MySubsidyMonthBean dayItem = new MySubsidyMonthBean();
                        dayItem.setDay_time(dayObject.optString("day_time"));
                        dayItem.setSubsidy(dayObject.optString("subsidy_name"));
                        dayItem.setCumulative_income(dayObject.optString("cumulative_income"));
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
        public List<MySubsidyMonthBean> list=new ArrayList<>();
    }

}
