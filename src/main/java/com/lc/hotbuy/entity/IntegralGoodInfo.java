package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.AdvertItem;

/**
 * A points good as its details show it: its pictures, name, points and added price, how many
 * have exchanged it, the address of its detail page, and the number of its reviews with the
 * latest one (is_anonymous "1" for an anonymous review, star_num 1 to 5, 0 where there is none).
 */
public class IntegralGoodInfo {
    public String id;
    public String integral_name;
    public String integral;
    public String price;
    public String add_number;
    public String url;
    public AdvertItem advertItem = new AdvertItem();

    public String comments_number;
    public String nickname;
    public String avatar;
    public String is_anonymous;
    public int star_num;
    public String content;
    public String create_time;
}
