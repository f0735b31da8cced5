/*
 * Holds the parsed earnings overview through read-only getters: data carries three brokerage
 * totals and a profit block of four figures, all kept as strings. No code here sets the fields, so
 * a parser must fill them by reflection. A key missing from the answer leaves its getter returning
 * null, and a missing data block makes getData return null.
 */
package com.lc.hotbuy.entity;

/**
 * The earnings overview (distribution_my/earnings_view), read by Gson: brokerage totals and
 * today's profit split.
 */
public class EarningsViewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_brokerage;
        private String wait_pro;
        private String close_brokerage;
        private ProfitBean profit;

        public String getTotal_brokerage() {
            return total_brokerage;
        }

        public String getWait_pro() {
            return wait_pro;
        }

        public String getClose_brokerage() {
            return close_brokerage;
        }

        public ProfitBean getProfit() {
            return profit;
        }
    }

    public static class ProfitBean {
        private String all_profit;
        private String day_profit;
        private String team_profit;
        private String extension_profit;

        public String getAll_profit() {
            return all_profit;
        }

        public String getDay_profit() {
            return day_profit;
        }

        public String getTeam_profit() {
            return team_profit;
        }

        public String getExtension_profit() {
            return extension_profit;
        }
    }
}
