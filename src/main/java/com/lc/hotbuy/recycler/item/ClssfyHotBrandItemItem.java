package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot brands of a category, each with its logo.
 */
public class ClssfyHotBrandItemItem extends Item {
    public List<Brand> list = new ArrayList<>();

    public static class Brand {
        public String title;
        public String file;
    }
}
