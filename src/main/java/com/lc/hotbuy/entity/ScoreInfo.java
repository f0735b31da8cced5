package com.lc.hotbuy.entity;

import com.lc.hotbuy.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a points good's reviews and the counts of its filter tabs.
 */
public class ScoreInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public GoodDeatilsComentTabItem tabItem = new GoodDeatilsComentTabItem();
    public List<Comment> list = new ArrayList<>();

    /**
     * One review: its author ("1" in is_anonymous hides them), stars (1 to 5), text, the good's
     * attributes and time.
     */
    public static class Comment {
        public String nickname;
        public String avatar;
        public String is_anonymous;
        public int star_num;
        public String content;
        public String attr;
        public String create_time;
    }
}
