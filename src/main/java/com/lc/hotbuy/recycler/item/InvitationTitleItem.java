package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The head of the invitation screen: its picture and what an invitation earns. A tap on its button
 * posts it, which opens the share.
 */
public class InvitationTitleItem extends Item {
    public String file;
    public String reward;
}
