package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

import org.json.JSONObject;

/**
 * A red packet: actual_price off an order of full_subtraction_price or more, valid from
 * start_time to end_time; type is the status it was listed under.
 */
public class RedPocketItem extends Item {
    public String type;
    public String id;
    public String title;
    public String actual_price;
    public String full_subtraction_price;
    public String start_time;
    public String end_time;

    /**
     * Reads the packet from object, where one is given.
     */
    public RedPocketItem(JSONObject object) {
        if (object != null) {
            id = object.optString("red_packet_id");
            title = object.optString("title");
            actual_price = object.optString("actual_price");
            full_subtraction_price = object.optString("full_subtraction_price");
            start_time = object.optString("start_time");
            end_time = object.optString("end_time");
        }
    }
}
