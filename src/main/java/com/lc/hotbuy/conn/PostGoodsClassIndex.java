/*
 * Builds category lists for the category page. On code 0 with type "1", each goodsClassify_data
 * entry becomes both a ClassfyThree inside a single ClssfyThreeItemItem and a ClassilyItem
 * carrying the same id and title. With pageType "1", a leading "全部" entry pointing at parent_id
 * comes first and is the only one preselected. Otherwise the first real entry is selected. Any
 * other type returns an Info with empty lists, and a non-zero code returns null.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.ClassfyRightInfo;
import com.lc.hotbuy.recycler.item.ClassilyItem;
import com.lc.hotbuy.recycler.item.ClssfyThreeItemItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品三级分类列表
 */
@HttpInlet(Conn.GOODS_CLASS_INDEX)
public class PostGoodsClassIndex extends BaseAsyPost {
    public PostGoodsClassIndex(AsyCallBack back) {
        super(back);
    }

    public String keyword;
    public String type;
    public String parent_id = "";
    public String pageType = "";
    public String goods_classify_id;

    @Override
    protected Object parser(JSONObject t) throws Exception {
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = t.optInt("code");
        if (info.code == 0) {
            // org.json's getJSONArray throws JSONException when the key is absent or is not an
            // array. That exception leaves parser instead of a null result.
            JSONArray jsonArray = t.getJSONArray("goodsClassify_data");
            if (jsonArray != null && "1".equals(type)) {
                ClssfyThreeItemItem item = new ClssfyThreeItemItem();

                if ("1".equals(pageType)) {
                    // The leading ClassfyThree gets no id or name. Only its ClassilyItem receives
                    // parent_id and the "全部" title.
                    ClssfyThreeItemItem.ClassfyThree three = (new ClssfyThreeItemItem()).new ClassfyThree();
                    ClassilyItem classilyItem = new ClassilyItem();
                    classilyItem.id = parent_id;
                    classilyItem.title = "全部";
                    classilyItem.isSelect = true;
                    item.list.add(three);
                    info.classilyItems.add(classilyItem);
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    ClssfyThreeItemItem.ClassfyThree three = (new ClssfyThreeItemItem()).new ClassfyThree();
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ClassilyItem classilyItem = new ClassilyItem();
                    // The chained assignments give the ClassfyThree and the ClassilyItem identical
                    // id and title values, so the two lists stay index-aligned with the source
                    // array.
                    classilyItem.id = three.id = jsonObject.optString("goods_classify_id");
                    classilyItem.title = three.name = jsonObject.optString("title");
                    // With pageType "1" and 3 entries, classilyItems holds 4 items and only "全部"
                    // is selected. With any other pageType it holds 3 items and index 0 is
                    // selected.
                    if ("1".equals(pageType)) {
                        classilyItem.isSelect = false;
                    } else {
                        classilyItem.isSelect = i == 0;
                    }

                    item.list.add(three);
                    info.classilyItems.add(classilyItem);
                }
                // All categories sit in one ClssfyThreeItemItem, so info.list gains exactly one
                // item in this branch.
                info.list.add(item);
            }
            return info;
        }
        return null;
    }
}
