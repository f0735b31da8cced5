/*
 * Shows the text of the invitation rules, taken from the item's content.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.InvitationRuleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The rules of the invitation.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {

    public InvitationRuleView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invitation_rule;
    }

    /**
     * The whole rule text goes into one text view; the row has no click handling.
     */
    @Override
    protected void load(Context context, int position, View view, InvitationRuleItem item) {
        ((TextView) view.findViewById(R.id.invitation_rule_content)).setText(item.content);
    }
}
