package com.lc.hotbuy.dialog;

import android.content.Context;

import com.lc.hotbuy.R;

/**
 * A confirmation with its own title and confirm word, the confirm button on the left and cancel on
 * the right.
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    public AffirmLeftConfirmDialog(Context context, String title, String message, String confirm) {
        super(context, R.layout.dialog_affirm_left_confirm, title, message, confirm);
    }
}
