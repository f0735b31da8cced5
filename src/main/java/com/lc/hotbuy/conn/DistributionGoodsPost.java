/*
 * Fetches the goods a spokesman promotes, filtered by type, and maps each element of result to a
 * GoodItem in the server's order.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods a spokesman promotes; the appointed ones where type is "appoint".
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class DistributionGoodsPost extends BaseAsyPost<List<GoodItem>> {

    public String type;

    public DistributionGoodsPost(AsyCallBack<List<GoodItem>> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Null unless code is 0.
     */
    @Override
    protected List<GoodItem> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Both a nonzero code and an absent result array give null; an empty array gives an empty
        // list.
        JSONArray result = jsonObject.optJSONArray("result");
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        List<GoodItem> list = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            GoodItem good = new GoodItem();
            // The server's field names differ from GoodItem's: goods_id becomes id, goods_name
            // becomes title and file becomes thumb_img, while shop_price and sales_volume keep
            // their names.
            good.id = object.optString("goods_id");
            good.title = object.optString("goods_name");
            good.shop_price = object.optString("shop_price");
            good.sales_volume = object.optString("sales_volume");
            good.thumb_img = object.optString("file");
            list.add(good);
        }
        return list;
    }
}
