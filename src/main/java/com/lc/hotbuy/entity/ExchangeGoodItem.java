package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.ButtonVideoItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An exchanged good: its order, picture, name, points and cash, and order status ("4" awaiting
 * delivery, "5" shipped, "6" received and awaiting a rating, "7" done). While it is rated it
 * holds the rating: stars (0-based, five stars by default), text, anonymity, the request code of
 * its picture picker and its slots (the video first, the add button last).
 */
public class ExchangeGoodItem implements Serializable {
    public String integral_order_id;
    public String file;
    public String integral_name;
    public String integral;
    public String price;
    public String attr;
    public String status;

    public int evaluatState;
    public int star = 4;
    public String content;
    public int isNoName;
    public List<ButtonVideoItem> evaluatePhone = new ArrayList<>();
}
