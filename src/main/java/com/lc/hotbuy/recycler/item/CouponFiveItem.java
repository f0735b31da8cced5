package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon that can still be exchanged with integral.
 */
public class CouponFiveItem extends Item {
    public CouponItem couponItem;
}
