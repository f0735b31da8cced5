package com.lc.hotbuy.recycler.item;

/**
 * The initial letter that heads a group of carriers.
 */
public class Letter {
    public String letter;
}
