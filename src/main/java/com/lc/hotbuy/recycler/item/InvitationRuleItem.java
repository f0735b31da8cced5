package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The rules of the invitation.
 */
public class InvitationRuleItem extends Item {
    public String content;
}
