/*
 * Shows one friend the member has invited, with the friend's avatar, nickname and invitation time
 * taken from the item; the row has no click handling.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.InvitationFriendItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A friend the member has invited.
 */
public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {

    public InvitationFriendView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invitation_friend;
    }

    @Override
    protected void load(Context context, int position, View view, InvitationFriendItem item) {
        // The local avatar image is passed along with the friend's avatar address to GlideLoader.
        GlideLoader.getInstance().get(context, item.avatar, (ImageView) view.findViewById(R.id.invitation_friend_avatar), R.mipmap.invitation_avatar);
        ((TextView) view.findViewById(R.id.invitation_friend_name)).setText(item.nickname);
        ((TextView) view.findViewById(R.id.invitation_friend_time)).setText(item.create_time);
    }
}
