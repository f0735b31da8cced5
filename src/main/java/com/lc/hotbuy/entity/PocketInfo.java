package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.RedPocketItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's red packets, with the count of each status.
 */
public class PocketInfo {
    public int code, total, per_page, current_page;
    public List<RedPocketItem> list = new ArrayList<>();
    public String unused, been_used, have_expired;
}
