/*
 * Abstract bottom sheet with three labelled choices and a cancel button. Each tap closes it, and
 * subclasses supply one action per choice.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * A filter chooser at the bottom of the screen with two choices and "all"; each closes the
 * dialog and runs its action. Cancel only closes it.
 */
public abstract class TeamDialog extends BaseDialog implements View.OnClickListener {

    /**
     * one, two and all are the labels of the three choices, tied to onOne, onTwo and onAll in that
     * order.
     */
    public TeamDialog(Context context, String one, String two, String all) {
        super(context);
        setContentView(R.layout.dialog_team);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.team_one)).setText(one);
        ((TextView) findViewById(R.id.team_two)).setText(two);
        ((TextView) findViewById(R.id.team_all)).setText(all);
        findViewById(R.id.team_one).setOnClickListener(this);
        findViewById(R.id.team_two).setOnClickListener(this);
        findViewById(R.id.team_all).setOnClickListener(this);
        findViewById(R.id.team_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any action runs. Cancel matches no branch below, so it
        // only closes the dialog.
        dismiss();
        if (v.getId() == R.id.team_one) {
            onOne();
        } else if (v.getId() == R.id.team_two) {
            onTwo();
        } else if (v.getId() == R.id.team_all) {
            onAll();
        }
    }

    /**
     * Called after the dialog is dismissed, for the choice labelled one.
     */
    protected abstract void onOne();

    protected abstract void onTwo();

    protected abstract void onAll();
}
