/*
 * Backs one row of an earnings month list, either a month heading or a day. The setters let rows
 * be built in code, and isTitle decides which fields the row uses.
 */
package com.lc.hotbuy.entity;

/**
 * A row of the managed earnings, rewards or promotion earnings: a month title with its total, or
 * one day's amount with the running total.
 */
public class TeamEarningsBean {

    /**
     * When true the row uses month and month_vip_brokerage; when false it uses day_time,
     * vip_brokerage and zong_money, and the other group stays null unless set.
     */
    public boolean isTitle;
    /**
     * A plain flag with no effect inside this class.
     */
    public boolean isSelect;
    private String month;
    private String month_vip_brokerage;
    private String day_time;
    private String vip_brokerage;
    private String zong_money;

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth_vip_brokerage() {
        return month_vip_brokerage;
    }

    public void setMonth_vip_brokerage(String month_vip_brokerage) {
        this.month_vip_brokerage = month_vip_brokerage;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getVip_brokerage() {
        return vip_brokerage;
    }

    public void setVip_brokerage(String vip_brokerage) {
        this.vip_brokerage = vip_brokerage;
    }

    public String getZong_money() {
        return zong_money;
    }

    public void setZong_money(String zong_money) {
        this.zong_money = zong_money;
    }
}
