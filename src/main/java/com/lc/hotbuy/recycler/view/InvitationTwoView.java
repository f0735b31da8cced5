/*
 * Shows the member's invitation totals: the number of friends invited and the money earned, both
 * drawn in the theme colour.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.InvitationTwoItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

/**
 * The member's invitation totals.
 */
public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {

    public InvitationTwoView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invitation_two;
    }

    @Override
    protected void load(Context context, int position, View view, InvitationTwoItem item) {
        TextView number = view.findViewById(R.id.invitation_two_number);
        TextView money = view.findViewById(R.id.invitation_two_money);
        number.setText(item.invite_number);
        // The money is passed through MoneyUtils.clearD before the ¥ sign is added in front.
        money.setText("¥" + MoneyUtils.clearD(item.money));
        // Both totals get ChangeUtils' colour on every bind.
        ChangeUtils.setTextColor(number);
        ChangeUtils.setTextColor(money);
    }
}
