package com.lc.hotbuy.entity;

/**
 * The answer of opening VIP: the order made for it, its number and total price.
 */
public class MyVipStart {
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String order_number;
        private String total_price;

        public String getOrder_number() {
            return order_number;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
