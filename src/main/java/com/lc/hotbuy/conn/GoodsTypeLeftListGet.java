/*
 * Turns the first-level category reply into a ClassfyFragmentInfo holding the reply's code and
 * level, then one ClassFyOneItem per entry of its data array, kept in server order.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.ClassfyFragmentInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一级分类列表
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = t.optInt("code");
        info.level = t.optString("level");
        JSONArray data = t.optJSONArray("data");
        // The null check sits in the loop condition, so a reply without a data array adds no item
        // and still returns the code and level.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            ClassfyFragmentInfo.ClassFyOneItem item = new ClassfyFragmentInfo.ClassFyOneItem();
            item.goods_classify_id = object.optString("goods_classify_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            // optString gives an empty string for any key an entry lacks, so a partial entry still
            // becomes an item.
            item.adv_id = object.optString("adv_id");
            info.classFyOneItems.add(item);
        }
        return info;
    }
}
