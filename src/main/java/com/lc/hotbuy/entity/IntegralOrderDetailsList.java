package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of exchange records: total records, this page's number and size, and its records.
 */
public class IntegralOrderDetailsList {
    public int code;
    public String message;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<ExchangeGoodItem> data = new ArrayList<>();
    }
}
