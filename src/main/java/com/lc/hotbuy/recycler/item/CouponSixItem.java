package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon of the exchange that has none left.
 */
public class CouponSixItem extends Item {
    public CouponItem couponItem;
}
