package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of lower categories, each with its picture.
 */
public class ClssfyThreeItemItem extends Item {
    public List<ClassfyThree> list = new ArrayList<>();

    public class ClassfyThree {
        public String id;
        public String name;
        public String picUrl;
    }
}
