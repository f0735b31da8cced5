/*
 * Builds the flat row list for a store's category screen from the answer's data array. Rows always
 * begin with an all-goods entry carrying store_id; each category then adds one or two rows, and
 * fill copies store_id, id and title into every category item.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.ShopClassfyInfo;
import com.lc.hotbuy.recycler.item.ShopAllGoodItem;
import com.lc.hotbuy.recycler.item.ShopClassfyOneItem;
import com.lc.hotbuy.recycler.item.ShopClassfySingleItem;
import com.lc.hotbuy.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺商品分类
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {

    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> back) {
        super(back);
    }

    /**
     * "All goods" first; a category with sub-categories becomes a title (ShopClassfyOneItem) and
     * a grid of them (ShopClassfyTwoItem), one without becomes a single row.
     */
    @Override
    protected ShopClassfyInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopClassfyInfo info = new ShopClassfyInfo();
        info.code = t.optInt("code");
        ShopAllGoodItem all = new ShopAllGoodItem();
        all.store_id = store_id;
        info.list.add(all);
        JSONArray data = t.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            JSONArray children = object.optJSONArray("children");
            // An empty children array counts as none, so that category becomes a single row; e.g.
            // data [{title A, children [x, y]}, {title B}] gives rows: all goods, A's title, a
            // grid of x and y, then B.
            boolean parent = children != null && children.length() > 0;
            // fill takes a ShopClassfySingleItem, so ShopClassfyOneItem must be one of its
            // subtypes, and both kinds share store_id, id and title.
            info.list.add(fill(parent ? new ShopClassfyOneItem() : new ShopClassfySingleItem(), object));
            if (parent) {
                ShopClassfyTwoItem two = new ShopClassfyTwoItem();
                for (int j = 0; j < children.length(); j++) {
                    two.list.add(fill(new ShopClassfySingleItem(), children.optJSONObject(j)));
                }
                info.list.add(two);
            }
        }
        return info;
    }

    private ShopClassfySingleItem fill(ShopClassfySingleItem item, JSONObject object) {
        item.store_id = store_id;
        item.id = object.optString("id");
        item.title = object.optString("title");
        return item;
    }
}
