package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of goods: in rows of two (list) and one by one (singlelist), with the paging figures.
 * isForm is the layout the page was asked for, true for one column.
 */
public class GoodListInfo extends Info {
    public boolean isForm;
    public int discount;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();

    public GoodListInfo(boolean isForm) {
        this.isForm = isForm;
    }
}
