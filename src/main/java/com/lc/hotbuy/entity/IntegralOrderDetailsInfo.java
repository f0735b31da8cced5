package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.OrderExpressItem;
import com.lc.hotbuy.recycler.item.OrderTitleItem;

/**
 * An exchange order as its details screen shows it.
 */
public class IntegralOrderDetailsInfo {
    public int code;
    public OrderTitleItem orderTitleItem = new OrderTitleItem();
    public GoodItem goodItem = new GoodItem();
    public OrderExpressItem orderExpressItem = new OrderExpressItem();
}
