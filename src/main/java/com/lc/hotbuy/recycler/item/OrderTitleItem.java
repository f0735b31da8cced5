package com.lc.hotbuy.recycler.item;

/**
 * The head of an order: its status, consignee and carrier (express_value is the carrier's code).
 */
public class OrderTitleItem {
    public String status;
    public String name;
    public String phone;
    public String address;
    public String express_value;
    public String express_name;
    public String express_number;
}
