/*
 * Parses a page of goods from the same endpoint as the category request. On code 0, each
 * result.data entry becomes a GoodItem with its prices, flags, store data and attribute groups.
 * Each GoodItem is added once to singlelist and once to a GoodsItem row of at most two goods in
 * list. The top-level discount is stored on info and copied onto every GoodItem, and a non-zero
 * code returns null. isForm is only passed to GoodListInfo's constructor here.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.entity.GoodListInfo;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.GOODS_CLASS_INDEX)
public class PostGoodsClassIndex2 extends BaseAsyPost {
    /**
     * page, keyword and goods_classify_id are request fields that parser does not read.
     */
    public int page;
    public boolean isForm;
    public String keyword;
    public String goods_classify_id;

    public PostGoodsClassIndex2(AsyCallBack back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(isForm);
        // discount sits at the top level of the response, not on each product, so all goods in a
        // page share one value.
        info.discount = t.optInt("discount");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                int discount = t.optInt("discount");
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                GoodItem goodItem;
                // item is the row being filled. It is pushed into info.list once it holds two
                // goods, or when the last entry has been placed.
                GoodsItem item = new GoodsItem();
                if (jsonArray != null) {
                    JSONObject jsonObject;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.optJSONObject(i);
                        goodItem = new GoodItem();
                        goodItem.come = 1;
                        goodItem.id = jsonObject.optString("goods_id");
                        goodItem.member_id=jsonObject.optString("member_id");
                        goodItem.store_id = jsonObject.optString("store_id");
                        goodItem.title = jsonObject.optString("goods_name");
                        goodItem.shop_price = jsonObject.optString("shop_price");
                        goodItem.sales_volume = jsonObject.optString("sales_volume");
                        goodItem.is_group = jsonObject.optString("is_group");
                        goodItem.is_bargain = jsonObject.optString("is_bargain");
                        goodItem.is_vip = jsonObject.optString("is_vip");
                        goodItem.cart_file = jsonObject.optString("cart_file");
                        goodItem.goods_number = jsonObject.optString("goods_number");
                        goodItem.discount = discount;
                        goodItem.freight_status = jsonObject.optString("freight_status");
                        goodItem.shop = jsonObject.optString("shop");
                        goodItem.group_price = jsonObject.optString("group_price");
                        goodItem.cut_price = jsonObject.optString("cut_price");
                        goodItem.shopName = jsonObject.optString("store_name");
                        // Several JSON keys differ from the field names here: "file" feeds
                        // thumb_img, "store_name" feeds shopName, "limit_state" feeds is_limit and
                        // "time_limit_price" feeds limit_price.
                        goodItem.thumb_img = jsonObject.optString("file");
                        goodItem.group_num = jsonObject.optString("group_num");
                        goodItem.is_limit = jsonObject.optString("limit_state");
                        goodItem.is_distributor = jsonObject.optString("is_distributor");
                        goodItem.is_distribution = jsonObject.optString("is_distribution");
                        goodItem.limit_price = jsonObject.optString("time_limit_price");
                        goodItem.market_price = jsonObject.optString("market_price");
                        JSONArray attrList = jsonObject.optJSONArray("attribute_list");
                        // An attribute group is kept only when its goods_attr array is non-empty,
                        // so groups without values are dropped. A product without attribute_list
                        // keeps an empty attrList.
                        if (attrList!=null&&attrList.length()>0){
                            for (int j=0;j<attrList.length();j++){
                                JSONObject attrObj=attrList.optJSONObject(j);
                                GoodAttributeEntity attrentity=new GoodAttributeEntity();
                                attrentity.attr_name=attrObj.optString("attr_name");
                                attrentity.attr_id=attrObj.optString("attr_id");
                                JSONArray goodAttr=attrObj.optJSONArray("goods_attr");
                                if (goodAttr!=null&&goodAttr.length()>0){
                                    for (int k=0;k<goodAttr.length();k++){
                                        GoodAttributeEntity.Attribute attent=new GoodAttributeEntity.Attribute();
                                        JSONObject attrent=goodAttr.optJSONObject(k);
                                        attent.attr_value=attrent.optString("attr_value");
                                        attent.goods_attr_id=attrent.optString("goods_attr_id");
                                        attent.attr_id=attrent.optString("attr_id");
                                        attrentity.list.add(attent);
                                    }
                                    goodItem.attrList.add(attrentity);
                                }
                            }
                        }
                        // A full row is stored, and a new row starts with the current good. With 5
                        // goods: indices 0 and 1 fill row A, index 2 stores A and starts B, index
                        // 3 fills B, index 4 stores B and starts C. C is stored at the end, giving
                        // rows of 2, 2 and 1.
                        if (item.list.size() == 2) {
                            info.list.add(item);
                            item = new GoodsItem();
                            item.list.add(goodItem);
                        } else {
                            item.list.add(goodItem);
                        }
                        // The last row is added here whether full or not. contains keeps it from
                        // being added twice. With an empty data array the loop never runs, and the
                        // initial empty row is never added.
                        if (i == jsonArray.length() - 1) {
                            //判断是否最后一个index是单数
                            if (!info.list.contains(item))
                                info.list.add(item);

                        }
                        // singlelist receives every good in server order, one entry per product,
                        // independent of the pairing.
                        info.singlelist.add(goodItem);
                    }

                }

            }
            return info;
        }

        return null;
    }
}
