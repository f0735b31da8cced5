package com.lc.hotbuy.recycler.item;

/**
 * A shop's category that has sub-categories (they follow as a ShopClassfyTwoItem).
 */
public class ShopClassfyOneItem extends ShopClassfySingleItem {
}
