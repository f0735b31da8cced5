/*
 * Builds one page of red-packet entries. On code 0 it copies the paging counts from result, turns
 * each result.data element into a RedPocketItem tagged with the request's status, and reads the
 * unused, used and expired counts from statistics. Any other code returns null. Start and end
 * times that contain a space are cut to the part before it and then passed through
 * ChangeLineToPoint.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.PocketInfo;
import com.lc.hotbuy.recycler.item.RedPocketItem;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.POCKET_LIST)
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {
    /**
     * page starts at 1. status is copied into each parsed item's type, so every item carries the
     * value it was fetched with.
     */
    public int page = 1;
    public String status;

    public PocketListPost(AsyCallBack<PocketInfo> back) {
        super(back);

    }

    @Override
    protected PocketInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        PocketInfo info = new PocketInfo();
        info.code = t.optInt("code");
        if (info.code == 0) {
            // A missing result or statistics object is tolerated. The matching Info fields keep
            // their defaults, and the list stays empty when result or its data array is absent.
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                RedPocketItem item;
                if (jsonArray != null) {
                    JSONObject itemObj;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        itemObj = jsonArray.optJSONObject(i);
                        // Items are built without a source object, and the parser fills their
                        // fields directly.
                        item = new RedPocketItem(null);
                        item.type=status;
                        item.id = itemObj.optString("red_packet_id");
                        item.title = itemObj.optString("title");
                        item.actual_price = itemObj.optString("actual_price");
                        item.full_subtraction_price = itemObj.optString("full_subtraction_price");
                        item.start_time = itemObj.optString("start_time");
                        item.end_time = itemObj.optString("end_time");
                        // A value shaped like "yyyy-MM-dd HH:mm:ss" keeps only "yyyy-MM-dd", which
                        // is then passed to ChangeLineToPoint with "-" and "." as arguments. A
                        // value with no space, including an empty string, is left as it came.
                        if (item.start_time.contains(" ")) {
                            String s = item.start_time.split(" ")[0];
                            item.start_time = MoneyUtils.ChangeLineToPoint(s, "-", ".");
                        }
                        if (item.end_time.contains(" ")) {
                            String s = item.end_time.split(" ")[0];
                            item.end_time = MoneyUtils.ChangeLineToPoint(s, "-", ".");
                        }
                        info.list.add(item);
                    }
                }
            }
            JSONObject statistics = t.optJSONObject("statistics");
            if (statistics != null) {

                info.unused = statistics.optString("unused");
                info.been_used = statistics.optString("been_used");
                info.have_expired = statistics.optString("have_expired");
            }
            return info;
        }
        return null;
    }
}
