/*
 * Backs one row of the subsidy month list, either a month heading or a day. The setters let the
 * rows be built in code, and isTitle decides which fields the row uses.
 */
package com.lc.hotbuy.entity;

/**
 * A row of the month statistics of a subsidy: a month title with its total, or one day's subsidy
 * with the running total.
 */
public class MySubsidyMonthBean {

    /**
     * When true the row uses month and month_subsidy; when false it uses day_time, subsidy and
     * cumulative_income, and the other group stays null unless set.
     */
    public boolean isTitle;
    /**
     * A plain flag with no effect inside this class.
     */
    public boolean isSelect;
    private String month;
    private String month_subsidy;
    private String day_time;
    private String subsidy;
    private String cumulative_income;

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

    public String getMonth_subsidy() {
        return month_subsidy;
    }

    public void setMonth_subsidy(String month_subsidy) {
        this.month_subsidy = month_subsidy;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getCumulative_income() {
        return cumulative_income;
    }

    public void setCumulative_income(String cumulative_income) {
        this.cumulative_income = cumulative_income;
    }
}
