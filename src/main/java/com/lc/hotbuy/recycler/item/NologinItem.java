package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The notice at the top of the cart of a member who is not logged in.
 */
public class NologinItem extends Item {
}
