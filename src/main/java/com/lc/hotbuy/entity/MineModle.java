package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab's data: the member (logged out, an empty one), the profits, the distribution, the
 * order states and the assistant's entries, and the parameter of the member card page.
 */
public class MineModle {
    public int code;
    public String message;
    public Data data = new Data();

    public static class Data {
        public UserInfo userInfo = new UserInfo();
        public Profit profit = new Profit();
        public Distribution distribution = new Distribution();
        public Encrypt encrypt = new Encrypt();
        public List<OrderStatData> orderStat = new ArrayList<>();
        public List<AssistantData> assistant = new ArrayList<>();
    }

    public static class UserInfo {
        public String nickname = "";
        public String avatar;
        /** Unread messages, "0" for none. */
        public String information = "0";
        public String is_vip = "0";
        public String vip_time = "";
        public String rank_img = "";
        public String in_state = "";
        public String usable_money = "0";
        public String couponcount = "0";
        public String cardcount = "0";
        public String pay_points = "0";
    }

    public static class Profit {
        public String extension_profit = "0";
        public String day_profit = "0";
        public String team_profit = "0";
        public String all_profit = "0";
    }

    public static class Distribution {
        public String distribution_status = "0";
        public String distribution_id = "";
        public String level_title = "";
    }

    public static class Encrypt {
        public String parameter = "";
    }

    /** An order state: its key (notPay, stayRec, stayTake, stayEval, afterSale), name and count. */
    public static class OrderStatData {
        public String key;
        public String title;
        public String number = "0";
    }

    /** An entry of the assistant: its key, which picks the screen it opens, and its name. */
    public static class AssistantData {
        public String key;
        public String title;
    }
}
