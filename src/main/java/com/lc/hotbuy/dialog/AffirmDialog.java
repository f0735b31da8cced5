package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * Asks the user to confirm a message: the cancel button on the left closes the dialog, the confirm
 * button on the right closes it and runs onAffirm.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String message) {
        this(context, R.layout.dialog_affirm, context.getString(R.string.affirm_title), message,
                context.getString(R.string.affirm_confirm));
    }

    protected AffirmDialog(Context context, int layout, String title, String message, String confirm) {
        super(context);
        setContentView(layout);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        ((TextView) findViewById(R.id.affirm_confirm)).setText(confirm);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.affirm_confirm) {
            onAffirm();
        }
    }

    public abstract void onAffirm();
}
