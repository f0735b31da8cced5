package com.lc.hotbuy.recycler.item;

/**
 * One condition of a distribution level: its name, the range it runs over, the member's current
 * value and, for an open-ended range, the progress to show.
 */
public class MyLevelDytjItem {
    public String name;
    public String startNumber;
    public String endNumber;
    public String current;
    public int pb;
}
