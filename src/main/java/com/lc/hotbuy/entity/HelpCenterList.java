package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The help center's questions: a title each and its answer as HTML.
 */
public class HelpCenterList {
    public int code;
    public String message;
    public List<Item> result = new ArrayList<>();

    public static class Item {
        public String id;
        public String title;
        public String content;
    }
}
