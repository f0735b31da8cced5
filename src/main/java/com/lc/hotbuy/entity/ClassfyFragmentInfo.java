package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The classify tab's first-level categories. level "0" shows them as a grid of hot categories;
 * otherwise it is the depth of the category tree ("2" or "3"), shown as a list on the left whose
 * selected entry fills the right side.
 */
public class ClassfyFragmentInfo extends Info {
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    /**
     * A first-level category as the tab lists it, with its banner (adv_id) and selection.
     */
    public static class ClassFyOneItem extends ClassfyOneItem {
        public String adv_id;
        public boolean isSelect;
    }
}
