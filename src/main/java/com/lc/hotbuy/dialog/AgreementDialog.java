/*
 * Shows the agreement layout and routes its four clickable views to abstract callbacks: each link
 * and each button maps to one method that a subclass supplies. The dialog does not close itself on
 * any click; closing, leaving the app or opening a page is left to the subclass.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * The user agreement and privacy policy, to be agreed before the app is entered. Each link opens
 * its page; the buttons agree or decline.
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.agreement_user).setOnClickListener(this);
        findViewById(R.id.agreement_privacy).setOnClickListener(this);
        findViewById(R.id.agreement_affirm).setOnClickListener(this);
        findViewById(R.id.agreement_cancel).setOnClickListener(this);
    }

    /**
     * Takes string resource ids. It is callable only after the constructor, since it looks up
     * views in the content that the constructor sets.
     */
    protected void setTexts(int message, int cancel) {
        ((TextView) findViewById(R.id.agreement_message)).setText(message);
        ((TextView) findViewById(R.id.agreement_cancel)).setText(cancel);
    }

    @Override
    public void onClick(View v) {
        // A click on any id not listed does nothing.
        switch (v.getId()) {
            case R.id.agreement_user:
                onUserAgreement();
                break;
            case R.id.agreement_privacy:
                onPrivacy();
                break;
            case R.id.agreement_affirm:
                onAffirm();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
