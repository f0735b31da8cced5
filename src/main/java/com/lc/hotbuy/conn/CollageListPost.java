/*
 * Reads a page of group-buy goods from the GROUP_GOODS_LIST inlet into CollinglItem rows through
 * parseList, which CollageDetailsGet also calls on its own data. The nested Mine keeps this whole
 * body and changes only the inlet, to MY_GROUP_LIST.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.CollinglItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在拼单: a page of the goods that are bought in groups; Mine lists the member's own groups.
 */
@HttpInlet(Conn.GROUP_GOODS_LIST)
public class CollageListPost extends BaseAsyPost<List<CollinglItem>> {

    public int page = 1;

    public CollageListPost(AsyCallBack<List<CollinglItem>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<CollinglItem> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? parseList(jsonObject.optJSONObject("data")) : null;
    }

    /**
     * Never returns null: a null data or a missing list gives an empty list. For an entry that is
     * not an object, optJSONObject(i) gives null, and that null is passed to CollinglItem.parse.
     */
    static List<CollinglItem> parseList(JSONObject data) {
        List<CollinglItem> list = new ArrayList<>();
        JSONArray array = data == null ? null : data.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(CollinglItem.parse(array.optJSONObject(i)));
        }
        return list;
    }

    /**
     * 我的拼单: the groups the member has opened or joined.
     */
    @HttpInlet(Conn.MY_GROUP_LIST)
    public static class Mine extends CollageListPost {

        public Mine(AsyCallBack<List<CollinglItem>> asyCallBack) {
            super(asyCallBack);
        }
    }
}
