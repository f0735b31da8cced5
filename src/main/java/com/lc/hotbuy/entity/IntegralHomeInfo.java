package com.lc.hotbuy.entity;

/**
 * The points shop's head: its advert and the member's sign-in state ("0" not signed today),
 * points, days signed in a row and the points of the next sign-in.
 */
public class IntegralHomeInfo {
    public int code;
    public String message;
    public Adv adv = new Adv();
    public MemberInfo memberInfo = new MemberInfo();

    public static class Adv {
        public String file;
    }

    public static class MemberInfo {
        public String sign_state;
        public String avatar;
        public String integral;
        public String pay_points;
        public String continuous_days;
    }
}
