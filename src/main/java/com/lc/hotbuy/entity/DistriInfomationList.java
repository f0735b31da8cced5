package com.lc.hotbuy.entity;

/**
 * The answer of DistributionInfomationPost: the member's own distributor record, if any.
 */
public class DistriInfomationList {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
