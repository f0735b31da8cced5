package com.lc.hotbuy.recycler.item;

/**
 * The delivery's rating: stars (0-based, five stars by default) and text.
 */
public class EvaluateBottomItem {
    public int frightStar = 4;
    public String express_content;
}
