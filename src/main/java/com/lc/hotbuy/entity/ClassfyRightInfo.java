package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.ClassilyItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The lower categories of a category: the sections of the classify tab's right side in order
 * (banner, titles, grids, hot brands) and, for the search results, its sub-categories as tabs.
 */
public class ClassfyRightInfo extends Info {
    public List<Item> list = new ArrayList<>();
    public List<ClassilyItem> classilyItems = new ArrayList<>();
}
