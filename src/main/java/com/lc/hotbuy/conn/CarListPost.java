/*
 * Builds a member's cart from the cart/index response by hand. Each shop in data.shops becomes a
 * CarShopItem holding its goods as CarGoodItem rows, while the invalid and recommend arrays go
 * straight through Gson. Any code other than 0 gives null. CarListNoLoginPost reuses this parser
 * under its own inlet.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.recycler.item.CarShopItem;
import com.lc.hotbuy.recycler.item.InvalidGoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表: a member's cart by shop, its rows that can no longer be bought, and goods recommended
 * under it.
 */
@HttpInlet("cart/index")
public class CarListPost extends BaseAsyPost<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        JSONObject data = jsonObject.getJSONObject("data");
        Gson gson = new Gson();
        Info info = new Info();
        JSONArray shops = data.getJSONArray("shops");
        for (int i = 0; i < shops.length(); i++) {
            JSONObject object = shops.getJSONObject(i);
            CarShopItem shop = new CarShopItem();
            shop.store_id = object.optString("store_id");
            shop.store_name = object.optString("store_name");
            JSONArray goods = object.getJSONArray("goods");
            for (int j = 0; j < goods.length(); j++) {
                CarGoodItem good = gson.fromJson(goods.getString(j), CarGoodItem.class);
                // The back link lets a row reach its shop's id and name from the good alone.
                good.shopItem = shop;
                shop.goods.add(good);
            }
            info.shops.add(shop);
        }
        // getString throws when invalid or recommend is absent, so a code-0 response must carry
        // both. Gson reads each array into a typed list through its TypeToken.
        info.invalid = gson.fromJson(data.getString("invalid"), new TypeToken<List<InvalidGoodItem>>() {
        }.getType());
        info.recommend = gson.fromJson(data.getString("recommend"), new TypeToken<List<GoodItem>>() {
        }.getType());
        return info;
    }

    public static class Info {
        public List<CarShopItem> shops = new ArrayList<>();
        public List<InvalidGoodItem> invalid;
        public List<GoodItem> recommend;
    }
}
