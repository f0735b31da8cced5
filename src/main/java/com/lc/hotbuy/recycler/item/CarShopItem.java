package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's header in the cart, with the cart's goods of that shop; chosen when all of them are.
 */
public class CarShopItem extends Item {
    public String store_id;
    public String store_name;
    public List<GoodItem> goods = new ArrayList<>();
    public boolean isCheck;
}
