package com.lc.hotbuy.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A parcel's tracking: the carrier's status (200 where it knows the parcel), its name and number,
 * and the steps, latest first.
 */
public class LogisticsDetailInfo {
    public int status;
    public String express_name;
    public String express_number;
    public List<Item> list = new ArrayList<>();
}
