/*
 * Shows the invitation screen's head: a banner, the reward text and an invite button. The button
 * only posts its item on the default EventBus, so whatever subscribes to that item type decides
 * what the invite does.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.InvitationTitleItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * The invitation's head; its button posts the item, on which the screen opens the share.
 */
public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {

    public InvitationTitleView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invitation_title;
    }

    @Override
    protected void load(Context context, int position, View view, final InvitationTitleItem item) {
        // The local banner image is passed to GlideLoader along with the item's file.
        GlideLoader.getInstance().get(context, item.file, (ImageView) view.findViewById(R.id.invitation_title_image), R.mipmap.invitation_banner);
        ((TextView) view.findViewById(R.id.invitation_title_reward)).setText(item.reward);
        View invite = view.findViewById(R.id.invitation_title_invite);
        // The invite button gets the theme colour from ChangeUtils on every bind.
        ChangeUtils.setViewColor(invite);
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is the event; nothing else is sent.
                EventBus.getDefault().post(item);
            }
        });
    }
}
