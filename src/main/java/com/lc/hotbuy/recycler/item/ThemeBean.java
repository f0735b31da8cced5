package com.lc.hotbuy.recycler.item;

/**
 * A page of the home carousels: its image, where it leads (type "0" a web page, "1" a goods, "2"
 * a shop, by content) and its ad id.
 */
public class ThemeBean {
    public String file;
    public String type;
    public String title;
    public String content;
    public String adv_id;
}
