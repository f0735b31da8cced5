package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A good as a list or an order shows it: its ids, name, image, prices, marks and attributes, and
 * for an ordered good the chosen attributes, count and integral cost.
 */
public class GoodItem {
    public int come;
    public String id;
    public String member_id;
    public String store_id;
    public String title;
    public String shop_price;
    public String sales_volume;
    public String is_group;
    public String is_bargain;
    public String is_vip;
    public String cart_file;
    public String goods_number;
    public int discount;
    public String freight_status;
    public String shop;
    public String group_price;
    public String cut_price;
    public String shopName;
    public String thumb_img;
    public String group_num;
    public String is_limit;
    public String is_distributor;
    public String is_distribution;
    public String limit_price;
    public String market_price;
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public String attr;
    public String number;
    public String price;
    public String integral;
}
