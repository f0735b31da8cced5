/*
 * Centered notice whose confirm button only closes it; nothing is reported back to the caller.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.hotbuy.R;

/**
 * Tells the member the prize received is in the account.
 */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_promo_prize);
        getWindow().setGravity(Gravity.CENTER);
        // The confirm button is the only close handler set here.
        findViewById(R.id.prize_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
