package com.lc.hotbuy.adapter;

/**
 * 猜你喜欢 of the selected merchants: a section the page keeps a place for and does not show.
 */
public class ZhenXuanYouLikeClassfyAdapter {
}
