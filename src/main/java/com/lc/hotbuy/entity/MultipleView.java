package com.lc.hotbuy.entity;

/**
 * A choice of a list where one may be picked, shown by its title.
 */
public class MultipleView {
    public String title;
    public boolean isSelect;
}
