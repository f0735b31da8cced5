package com.lc.hotbuy.recycler.item;

/**
 * The review filter tabs: the count of each, the chosen one (the refresh type: 0 all, 1 newest,
 * 2 good, 3 medium, 4 negative, 5 with pictures, 6 with video) and whether all tabs are unfolded.
 */
public class GoodDeatilsComentTabItem {
    public int all;
    public int good;
    public int medium;
    public int negative;
    public int file;
    public int video;
    public int selected;
    public boolean isTroose;
}
