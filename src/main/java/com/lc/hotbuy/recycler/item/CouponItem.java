package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon of the coupon centre: its value (actual_price) off an order of price or more, and for
 * the ones exchanged with integral, the integral and how many are left.
 */
public class CouponItem extends Item {
    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public int exchange_num;
    public String integral;
    /** Whether the member has received it already. */
    public boolean is_get;
}
