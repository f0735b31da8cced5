package com.lc.hotbuy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A friend the member has invited, and when the friend registered.
 */
public class InvitationFriendItem extends Item {
    public String avatar;
    public String nickname;
    public String create_time;
}
