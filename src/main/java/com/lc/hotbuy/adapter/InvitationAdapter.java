/*
 * Registers four item-to-view pairings with AppRecyclerAdapter. Each model object in the list is
 * then shown with the view class paired to its class: title, InvitationTwoItem, friend or rule.
 */
package com.lc.hotbuy.adapter;

import com.lc.hotbuy.recycler.item.InvitationFriendItem;
import com.lc.hotbuy.recycler.item.InvitationRuleItem;
import com.lc.hotbuy.recycler.item.InvitationTitleItem;
import com.lc.hotbuy.recycler.item.InvitationTwoItem;
import com.lc.hotbuy.recycler.view.InvitationFriendView;
import com.lc.hotbuy.recycler.view.InvitationRuleView;
import com.lc.hotbuy.recycler.view.InvitationTitleView;
import com.lc.hotbuy.recycler.view.InvitationTwoView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 邀请好友码
 */
public class InvitationAdapter extends AppRecyclerAdapter {
    public InvitationAdapter(Object provider) {
        // The provider is handed to the base adapter before any pairings are registered.
        super(provider);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);
    }
}
