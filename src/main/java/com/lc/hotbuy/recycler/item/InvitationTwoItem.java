package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The member's invitation totals: friends invited and reward earned.
 */
public class InvitationTwoItem extends Item {
    public String invite_number;
    public String money;
}
