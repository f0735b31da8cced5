package com.lc.hotbuy.deleadapter.home_multiple_new;

/**
 * 好物推荐: a section the home tab keeps a place for and does not show.
 */
public class GoodRecommendHorizontalAdapter {
}
