package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.CollinglItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a group buy: the group with its goods, the members it still lacks, and more group
 * goods to show below it.
 */
public class CollageDetailBean {
    public CollinglItem collinglItem = new CollinglItem();
    public int stillleft;
    public List<CollinglItem> list = new ArrayList<>();
}
