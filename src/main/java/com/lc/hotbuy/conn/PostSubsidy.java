/*
 * Reads subsidy records. On code 0, the first element of data fills the summary fields on Info,
 * and every element, including the first, becomes a SubsidyBean in list. Other codes return null.
 * type is a request field that parser does not read.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.POST_SUBSIDY)
public class PostSubsidy extends BaseAsyPost<PostSubsidy.Info> {

    public PostSubsidy(AsyCallBack<Info> back) {
        super(back);

    }

    public String type;

    @Override
    protected Info parser(JSONObject t) throws Exception {

        int code = t.optInt("code");
        if (code == 0) {
            Info info = new Info();
            JSONArray data = t.optJSONArray("data");
            if (data != null) {
                // 首条数据作为汇总信息
                JSONObject jsonObject = data.optJSONObject(0);

                if (jsonObject != null) {
                    info.dialled = jsonObject.optString("dialled");
                    info.money = jsonObject.optString("money");
                    info.s_year = jsonObject.optString("s_year");
                }
                // The first record appears twice, once as the summary and once as list entry 0.
                // With 3 records, the summary comes from record 0 and list holds 3 beans.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    SubsidyBean subsidyBean = new SubsidyBean();
                    subsidyBean.dialled = object.optString("dialled");
                    subsidyBean.money = object.optString("money");
                    subsidyBean.s_year = object.optString("s_year");
                    info.list.add(subsidyBean);
                }
            }
            return info;
        }
        return null;
    }

    public static class SubsidyBean {
        public String dialled;
        public String money;
        public String s_year;
    }

    /**
     * The summary fields mirror the first record, and list holds all records in server order.
     */
    public static class Info {
        public String dialled;
        public String money;
        public String s_year;
        public List<SubsidyBean> list = new ArrayList<>();
    }
}
