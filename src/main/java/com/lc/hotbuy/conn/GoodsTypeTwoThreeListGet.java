/*
 * Builds the rows of the right-hand category pane from one reply, in display order: an optional
 * advert image, then the categories, then an optional hot-brand row. The type field picks the
 * category layout during parsing, and the static three helper turns one category object into a
 * grid cell bound to the grid it joins.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.ClassfyRightInfo;
import com.lc.hotbuy.recycler.item.ClssfyHotBrandItemItem;
import com.lc.hotbuy.recycler.item.ClssfyImageItem;
import com.lc.hotbuy.recycler.item.ClssfyThreeItemItem;
import com.lc.hotbuy.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 二、三级分类列表：分类的广告图、下级分类和热门品牌
 */
@HttpInlet(Conn.THREE_CLASSFY_LIST)
public class GoodsTypeTwoThreeListGet extends BaseAsyPost<ClassfyRightInfo> {

    public String classify_adv_id;
    public String parent_id;
    /**
     * The depth of the category tree: with "2" the second-level categories form one grid, with
     * "3" each gets its title and a grid of its own categories.
     */
    public String type;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = t.optInt("code");
        // The advert row is added only when the reply has an adv object, and then it is the first
        // row.
        JSONObject adv = t.optJSONObject("adv");
        if (adv != null) {
            ClssfyImageItem image = new ClssfyImageItem();
            image.picUrl = adv.optString("file");
            info.list.add(image);
        }
        JSONArray data = t.optJSONArray("data");
        // With type "2" every second-level category goes into this one shared grid; with any other
        // type it stays empty and is not added below.
        ClssfyThreeItemItem grid = new ClssfyThreeItemItem();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject two = data.optJSONObject(i);
            // Any type other than "2", null included, takes the titled layout; putting the
            // constant first keeps a null type from throwing.
            if ("2".equals(type)) {
                grid.list.add(three(grid, two));
                continue;
            }
            ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
            title.id = two.optString("goods_classify_id");
            title.title = two.optString("title");
            info.list.add(title);
            // With type "3" and data [{A, children [x, y]}, {B}] the rows are title A, grid x y,
            // title B, empty grid, so a category without children still gets a grid row.
            ClssfyThreeItemItem item = new ClssfyThreeItemItem();
            JSONArray children = two.optJSONArray("children");
            for (int j = 0; children != null && j < children.length(); j++) {
                item.list.add(three(item, children.optJSONObject(j)));
            }
            info.list.add(item);
        }
        // Adding the shared grid after the loop places it below any advert and above the brands.
        if (grid.list.size() > 0) {
            info.list.add(grid);
        }
        JSONArray brands = t.optJSONArray("brand");
        // An empty or missing brand array adds no row, so the hot-brand section shows only with at
        // least one brand.
        if (brands != null && brands.length() > 0) {
            ClssfyHotBrandItemItem hot = new ClssfyHotBrandItemItem();
            for (int i = 0; i < brands.length(); i++) {
                ClssfyHotBrandItemItem.Brand brand = new ClssfyHotBrandItemItem.Brand();
                brand.title = brands.optJSONObject(i).optString("title");
                brand.file = brands.optJSONObject(i).optString("file");
                hot.list.add(brand);
            }
            info.list.add(hot);
        }
        return info;
    }

    private static ClssfyThreeItemItem.ClassfyThree three(ClssfyThreeItemItem item, JSONObject object) {
        // ClassfyThree is an inner class, so each cell is created through the grid instance passed
        // in, which here is the grid it is then added to.
        ClssfyThreeItemItem.ClassfyThree three = item.new ClassfyThree();
        three.id = object.optString("goods_classify_id");
        three.name = object.optString("title");
        three.picUrl = object.optString("file");
        return three;
    }
}
