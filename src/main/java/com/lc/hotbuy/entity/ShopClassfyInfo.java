package com.lc.hotbuy.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's goods categories as its category screen shows them: "all goods" first, then each
 * category (with its sub-categories after it).
 */
public class ShopClassfyInfo extends Info {
    public List<Item> list = new ArrayList<>();
}
