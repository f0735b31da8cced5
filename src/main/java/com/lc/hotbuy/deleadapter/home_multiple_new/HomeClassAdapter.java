package com.lc.hotbuy.deleadapter.home_multiple_new;

/**
 * 首页分类: a section the home tab keeps a place for and does not show.
 */
public class HomeClassAdapter {
}
