/*
 * Pay-password dialog that builds a three-column keypad in code from KEYS and collects up to
 * LENGTH digits, showing one dot per digit. The full password goes to OnPasswordInputFinish. show
 * opens the keypad only when passType is "1"; otherwise it shows an AffirmDialog that leads to
 * SetPayPswActivity. The close button reports cancel, in addition to the dismiss that every
 * dismissal reports.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.SetPayPswActivity;

/**
 * Asks for the six-digit pay password of a payment on its own number keys and hands it on once it
 * is complete. Where the member has set no pay password (passType other than "1"), it offers to
 * set one instead.
 */
public class KeyboardDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Caller callbacks. inputFinish receives the digits as typed, cancel follows the close button,
     * and dismiss follows every dismissal of the keypad.
     */
    public interface OnPasswordInputFinish {
        void inputFinish(String pay_password);

        void cancel();

        void dismiss();
    }

    /**
     * Laid out three per row: 1 to 9, a blank cell, 0 and the delete label. onClick matches the
     * empty string and the delete label, so changing a label means changing it there too.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private static final int LENGTH = 6;

    private final String passType;
    /**
     * Digits typed so far, never longer than LENGTH.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView passwordView;
    private OnPasswordInputFinish onFinishInput;

    /**
     * @param passType "1" where the member has a pay password
     * @param type     the kind of payment
     * @param price    the amount shown
     */
    public KeyboardDialog(Context context, String passType, String type, String price) {
        super(context);
        setContentView(R.layout.dialog_keyboard);
        this.passType = passType;
        ((TextView) findViewById(R.id.keyboard_price)).setText("¥" + price);
        passwordView = findViewById(R.id.keyboard_password);
        findViewById(R.id.keyboard_close).setOnClickListener(this);
        LinearLayout keys = findViewById(R.id.keyboard_keys);
        // A row starts at each index divisible by 3, so indexes 0, 3, 6 and 9 open the four rows.
        // row is set at index 0, before any key is added.
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                keys.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            TextView key = new TextView(context);
            key.setText(KEYS[i]);
            // The tag carries the key's value to onClick, which reads it instead of the text.
            key.setTag(KEYS[i]);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            key.setPadding(0, 24, 0, 24);
            key.setOnClickListener(this);
            // A zero width with weight 1 splits each row into three equal cells.
            row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs however the keypad closes, including dismiss calls made by the caller.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onFinishInput != null) {
                    onFinishInput.dismiss();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        return this;
    }

    /**
     * Without a pay password the member is asked to set one first.
     */
    @Override
    public void show() {
        // When passType is not "1", this keypad never appears; only the affirm dialog does, and
        // the caller's listener gets no callback.
        if ("1".equals(passType)) {
            super.show();
            return;
        }
        new AffirmDialog(getContext(), getContext().getString(R.string.keyboard_no_password)) {
            @Override
            public void onAffirm() {
                getContext().startActivity(new Intent(getContext(), SetPayPswActivity.class));
            }
        }.show();
    }

    /**
     * Empties the password typed, for another try.
     */
    public void clearPassWord() {
        password.setLength(0);
        passwordView.setText("");
    }

    @Override
    public void onClick(View v) {
        // The close view carries no key tag, so it is handled before the tag is read.
        if (v.getId() == R.id.keyboard_close) {
            dismiss();
            if (onFinishInput != null) {
                onFinishInput.cancel();
            }
            return;
        }
        String key = (String) v.getTag();
        if ("删除".equals(key)) {
            // Delete on an empty password changes nothing.
            if (password.length() > 0) {
                password.setLength(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            // The blank cell adds nothing, and digits past the sixth are ignored.
            password.append(key);
        }
        // new char[n] is filled with '\0', so replacing that character gives n dots; three digits
        // typed show ●●●.
        passwordView.setText(new String(new char[password.length()]).replace('\0', '●'));
        // Fires on reaching six digits. While the password is full, a tap on a digit or the blank
        // cell fires again with the same password; delete never fires.
        if (password.length() == LENGTH && !key.equals("删除") && onFinishInput != null) {
            onFinishInput.inputFinish(password.toString());
        }
    }
}
