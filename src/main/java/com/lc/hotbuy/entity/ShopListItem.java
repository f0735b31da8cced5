package com.lc.hotbuy.entity;

/**
 * A shop of the new shops carousel: its goods image, logo, name and id.
 */
public class ShopListItem {
    public String file;
    public String logo;
    public String store_name;
    public String store_id;
}
