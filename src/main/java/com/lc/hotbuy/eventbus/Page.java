package com.lc.hotbuy.eventbus;

/**
 * Asks the group-buying screen to show a tab: "0" the group goods, any other the member's groups.
 */
public class Page {
    public String page;

    public Page(String page) {
        this.page = page;
    }
}
