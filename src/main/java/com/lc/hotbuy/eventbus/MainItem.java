package com.lc.hotbuy.eventbus;

/**
 * Switches the main screen to a tab: 1 home, 2 classify, 3 cart, 4 mine.
 */
public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
