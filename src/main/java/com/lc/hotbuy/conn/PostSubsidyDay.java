/*
 * Requests one day's subsidy wallet detail and turns a code-0 reply into an Info with two lists:
 * the day entries from data.day_data and the recent seven-day entries from data.seven_data. The
 * caller sets the public fields subsidy_type and datetime before the post is sent. Parsing reads
 * only the reply's code and data object, and any nonzero code yields null instead of an Info.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 钱包日明细
 */
@HttpInlet(Conn.SUBSIDY_DAY)
public class PostSubsidyDay extends BaseAsyPost<PostSubsidyDay.Info> {

    public String subsidy_type;//补贴类型
    public String datetime;
    /**
     * The callback given here receives the Info built by parser.
     */
    public PostSubsidyDay(AsyCallBack<PostSubsidyDay.Info> callBack) {
        super(callBack);
    }

    @Override
    protected PostSubsidyDay.Info parser(JSONObject jsonObject) throws Exception {
        // optInt gives 0 when "code" is absent, so a reply with no code is treated like a success
        // here.
        if(jsonObject.optInt("code")==0){
            PostSubsidyDay.Info info=new PostSubsidyDay.Info();
            JSONObject object=jsonObject.optJSONObject("data");
            JSONArray day_data=object.optJSONArray("day_data");//日明细
            // A missing or non-array day_data leaves list_day_data empty instead of failing.
            if (day_data!=null){
                for (int i = 0; i <  day_data.length(); i++) {
                    JSONObject listdaydata = day_data.optJSONObject(i);
                    PostSubsidyDay.DatData dayItem=new PostSubsidyDay.DatData();
                    dayItem.list_day_time=listdaydata.optString("day_time");
                    dayItem.list_subsidy=listdaydata.optString("subsidy_name");
                    dayItem.zong_subsidy_name=listdaydata.optString("zong_subsidy_name");
                    info.list_day_data.add(dayItem);
                }
            }
            JSONArray seven_data=object.optJSONArray("seven_data");//近七日数据
            if (seven_data!=null){
                for (int i = 0; i <  seven_data.length(); i++) {
                    JSONObject sevendata = seven_data.optJSONObject(i);
                    PostSubsidyDay.SevenData sevenItem=new PostSubsidyDay.SevenData();
                    sevenItem.day_time=sevendata.optString("day_time");
                    // Every seven-day entry starts with isSelect false, and parsing never marks
                    // any entry as selected.
                    sevenItem.isSelect=false;
                    sevenItem.subsidy=sevendata.optString("subsidy_name");
                    info.list.add(sevenItem);
                }
            }

            return info;
        }
        // Any nonzero code ends here with null, so whoever consumes the result must allow for a
        // null Info.
        return null;
    }

    public static class Info{
        public List<PostSubsidyDay.SevenData> list=new ArrayList<>();
        public List<PostSubsidyDay.DatData> list_day_data=new ArrayList<>();
    }

    public static class  SevenData{
        public String day_time;
        public String subsidy;
        public boolean isSelect;
    }
    public static class  DatData{
        public String list_day_time;
        public String list_subsidy;
        public String zong_subsidy_name;
    }
}
