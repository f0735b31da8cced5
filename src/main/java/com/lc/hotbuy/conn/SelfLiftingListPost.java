/*
 * Loads pickup points for a store. The parser skips the base parser: it sets TOAST from the
 * answer's message itself, then, only on code 0 with a data object, records city_id and turns each
 * data.list entry into a SelfLiftingItem.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: * 自提点列表
 */
@HttpInlet(Conn.SELF_LIFTING_LIST)
public class SelfLiftingListPost extends BaseAsyPost<SelfLiftingListPost.Info> {

    public String store_id;
    public String lat;
    public String lng;
    /** A district's name, or empty for the whole city. */
    public String area;
    public String keyword;

    public SelfLiftingListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Always returns an Info; with code 0 it holds the store's city and its pickup points.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        Info info = new Info();
        // TOAST is set before the code check, so a failure message is kept as well as a success
        // one.
        TOAST = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        if (info.code == 0 && data != null) {
            info.city_id = data.optString("city_id");
            JSONArray list = data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject object = list.optJSONObject(i);
                SelfLiftingItem item = new SelfLiftingItem();
                // The server's take_id becomes the item's id; the other keys map under the same
                // name.
                item.id = object.optString("take_id");
                item.title = object.optString("title");
                item.address = object.optString("address");
                item.phone = object.optString("phone");
                item.distance = object.optString("distance");
                info.list.add(item);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String city_id;
        /**
         * Stays empty, not null, on failure, so an adapter can be given it as is.
         */
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
