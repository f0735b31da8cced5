/*
 * Fetches the carriers grouped by initial letter and flattens them into one list: a Letter for
 * each group followed by that group's Company entries, with express_id read as id.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.Company;
import com.lc.hotbuy.recycler.item.Letter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: * 物流公司列表
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Always returns an Info; with code 0 its list holds each letter followed by its carriers.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // TOAST gets the message before the code is checked, so it is set on failure too.
        TOAST = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONArray data = jsonObject.optJSONArray("data");
        // The code check sits in the loop condition, so a nonzero code or missing data leaves the
        // list empty; e.g. group A with 2 carriers and group B with 1 give A, c, c, B, c, five
        // entries.
        for (int i = 0; info.code == 0 && data != null && i < data.length(); i++) {
            JSONObject group = data.optJSONObject(i);
            Letter letter = new Letter();
            letter.letter = group.optString("letter");
            info.list.add(letter);
            JSONArray companies = group.optJSONArray("list");
            for (int j = 0; companies != null && j < companies.length(); j++) {
                JSONObject object = companies.optJSONObject(j);
                Company company = new Company();
                company.id = object.optString("express_id");
                company.name = object.optString("name");
                company.value = object.optString("value");
                info.list.add(company);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * The list is typed Object because Letter and Company rows share it.
         */
        public List<Object> list = new ArrayList<>();
    }
}
