package com.lc.hotbuy.entity;

import java.io.Serializable;

/**
 * The goods of an order that after-sales is asked for, and what the type screen decided: refund
 * or return (type 1 or 2), whether the goods were sent and received.
 */
public class RefundItemData implements Serializable {
    public String order_goods_id;
    public String file;
    public String goods_name;
    public String attr;
    /** The order's state, as "2" or "2.1". */
    public String status;
    /** 1 pickup in the community, 2 delivery by the platform. */
    public int distribution_type;
    public boolean isSend;
    public boolean isGet;
    public String type;
}
