package com.lc.hotbuy.entity;

/**
 * A service a shop or good offers: its name and what it means.
 */
public class TagEntity {
    public String name;
    public String content;
}
