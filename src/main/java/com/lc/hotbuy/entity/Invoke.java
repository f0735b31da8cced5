package com.lc.hotbuy.entity;

/**
 * The answer of the distribution share jump: whether the spokesman entry is open, and which of its
 * screens a tap leads to (app_click "form", "speaker", "UnderReview" or "appointSpeaker").
 */
public class Invoke {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String is_open;
        public String app_click;
    }
}
