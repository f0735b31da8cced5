/*
 * Fetches the withdrawal records and maps each result element to a Record of price, title and
 * state, keeping the server's order.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's withdrawals, the latest first; of one distributor where distribution_id is given.
 */
@HttpInlet(Conn.DISTRIBUTION_RECORD)
public class DistributionRecordPost extends BaseAsyPost<List<DistributionRecordPost.Record>> {

    public String distribution_id;

    public DistributionRecordPost(AsyCallBack<List<Record>> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Null unless code is 0.
     */
    @Override
    protected List<Record> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONArray result = jsonObject.optJSONArray("result");
        // A nonzero code or a missing result array gives null; an empty array gives an empty list,
        // so callers can tell a failed request from having no withdrawals.
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        List<Record> list = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            Record record = new Record();
            record.price = object.optString("price");
            record.title = object.optString("title");
            // Every field is read with optString, so an absent key becomes an empty string rather
            // than null.
            record.state = object.optString("state");
            list.add(record);
        }
        return list;
    }

    public static class Record {
        public String price;
        public String title;
        public String state;
    }
}
