/*
 * Fetches the spokesman application's form and turns its result array into a list of Field
 * objects, one per element and in the same order, each with key, title and value.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of the spokesman application, each with the member's value (as applied, or known
 * beforehand).
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME)
public class DistributionFormSetPost extends BaseAsyPost<List<DistributionFormSetPost.Field>> {

    public DistributionFormSetPost(AsyCallBack<List<Field>> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Null unless code is 0.
     */
    @Override
    protected List<Field> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONArray result = jsonObject.optJSONArray("result");
        // A missing result array is treated like a failed code, so a malformed answer gives null
        // rather than an empty list; an empty array still gives an empty list.
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        List<Field> list = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            Field field = new Field();
            field.key = object.optString("key");
            field.title = object.optString("title");
            field.value = object.optString("value");
            list.add(field);
        }
        return list;
    }

    public static class Field {
        public String key;
        public String title;
        public String value;
    }
}
