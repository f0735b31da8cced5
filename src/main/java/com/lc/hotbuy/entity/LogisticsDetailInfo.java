package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A parcel's tracking: the query's status (200 found), the carrier, number and state, and the
 * steps, latest first (LogisticsTopItem, LogisticsMiddleItem..., LogisticsBottomItem).
 */
public class LogisticsDetailInfo {
    public int status;
    public String company;
    public String number;
    public String state;
    public List<Object> list = new ArrayList<>();
}
