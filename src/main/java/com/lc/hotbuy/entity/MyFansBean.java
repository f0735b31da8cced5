/*
 * Holds one page of fans: the top level carries the group's counts and profits as text, and
 * DataBeanX carries the page numbers and the fan rows. None of the fields has an initializer, so
 * any key the answer leaves out stays null, including the inner data list.
 */
package com.lc.hotbuy.entity;

import java.util.List;

/**
 * A page of a distributor's fans (distribution_my/fans), read by Gson, with the group's counts
 * and profits.
 */
public class MyFansBean {

    private String next_sum;
    private String next_sum_re;
    private String today_profit;
    private String yesterday_profit;
    private String profit_group;
    private DataBeanX data;

    public String getNext_sum() {
        return next_sum;
    }

    public String getNext_sum_re() {
        return next_sum_re;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public String getYesterday_profit() {
        return yesterday_profit;
    }

    public String getProfit_group() {
        return profit_group;
    }

    public DataBeanX getData() {
        return data;
    }

    /** The page: its number, the last page's number and its fans. */
    public static class DataBeanX {
        /**
         * A further page exists while current_page is below last_page; with current_page 2 and
         * last_page 3, one more page can be asked for.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One fan. The phone, order count, recommend time and total brokerage are all kept as the
         * answer's text.
         */
        public static class DataBean {
            private String nickname;
            private String avatar;
            private String phone;
            private String order_num;
            private String recommend_time;
            private String total_brokerage;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPhone() {
                return phone;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getRecommend_time() {
                return recommend_time;
            }

            public String getTotal_brokerage() {
                return total_brokerage;
            }
        }
    }
}
