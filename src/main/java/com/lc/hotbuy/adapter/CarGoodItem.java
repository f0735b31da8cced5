package com.lc.hotbuy.adapter;

import com.lc.hotbuy.recycler.item.CarShopItem;
import com.zcx.helper.adapter.GoodItem;

/**
 * A good in the cart: its row (cart_id, or the device cart's login_cart_id), the good, the chosen
 * attributes (goods_attr: their ids joined by commas; attr: their names), count, price and stock,
 * whether it is chosen, and the shop it is listed under.
 */
public class CarGoodItem extends GoodItem {
    public String cart_id;
    public String goods_id;
    public String title;
    public String file;
    public float price;
    public int number;
    public String attr;
    public String goods_attr = "";
    public int inventory;
    public boolean isCheck;
    public transient CarShopItem shopItem;
}
