package com.lc.hotbuy.entity;

/**
 * The answer of the VIP query: the yearly VIP price.
 */
public class PlusVipBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String vip_price;

        public String getVip_price() {
            return vip_price;
        }
    }
}
