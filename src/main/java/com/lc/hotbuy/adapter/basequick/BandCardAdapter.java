/*
 * Binds each BankCardItem to the bank card row through BaseQuickAdapter, which inflates the row
 * and calls convert for each item. convert shows the bank name, then the card_number_enc value
 * after three masked groups, e.g. 1234 shows as "**** **** **** 1234".
 */
package com.lc.hotbuy.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, @Nullable List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name)
                .setText(R.id.item_bank_cardId_tv, "**** **** **** " + item.card_number_enc);
    }
}
