package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

import org.json.JSONObject;

/**
 * A group-buy goods, and where the member has opened or joined one, the group: its id, status,
 * the members it still lacks and the seconds left to fill it.
 */
public class CollinglItem extends Item {
    public String group_activity_attach_id = "";
    public String goods_id;
    public String thumb_img;
    public String title;
    public String price;
    public String group_price;
    public String number;
    public String status = "";
    public int stillleft;
    public long time_left;

    public static CollinglItem parse(JSONObject object) {
        CollinglItem item = new CollinglItem();
        item.group_activity_attach_id = object.optString("group_activity_attach_id");
        item.goods_id = object.optString("goods_id");
        item.thumb_img = object.optString("thumb_img");
        item.title = object.optString("title");
        item.price = object.optString("price");
        item.group_price = object.optString("group_price");
        item.number = object.optString("number");
        item.status = object.optString("status");
        item.stillleft = object.optInt("stillleft");
        item.time_left = object.optLong("time_left");
        return item;
    }
}
