package com.lc.hotbuy.dialog;

import android.content.Context;

import com.lc.hotbuy.R;

/**
 * Shown when the agreement is declined: the app cannot be used without it; agree, or leave.
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context);
        setTexts(R.string.agreement_remind, R.string.agreement_exit);
    }
}
