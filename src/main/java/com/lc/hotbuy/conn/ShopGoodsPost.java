/*
 * Lists a store's goods, reusing PostGoodsClassIndex2's behaviour with a store id and a sort order
 * added.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺商品列表：按关键词和店铺分类，排序 sort（空为综合，volume 销量，price_asc / price_desc 价格，new 新品）
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class ShopGoodsPost extends PostGoodsClassIndex2 {

    public String store_id;
    public String sort = "";

    public ShopGoodsPost(AsyCallBack back) {
        super(back);
    }
}
