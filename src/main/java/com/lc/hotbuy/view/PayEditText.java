/*
 * Keeps the typed pay password in a StringBuilder and mirrors it in six equal boxes, showing one
 * dot per character typed. add, remove and removeAll edit it and repaint, and the add that brings
 * the length to six hands the text to the listener.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * The six boxes of a pay password, filled from a number pad: each digit shows as a dot, and the
 * sixth hands the whole password to the OnInputFinishedListener.
 */
public class PayEditText extends LinearLayout {

    /**
     * Both the number of boxes and the password length that counts as finished.
     */
    private static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String pwd);
    }

    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(getResources().getColor(R.color.s33));
            box.setBackgroundResource(R.drawable.keyboard_key_bg);
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void add(String value) {
        // Once six characters are held, further adds are ignored until remove or removeAll makes
        // room.
        if (password.length() < LENGTH) {
            password.append(value);
            show();
            // Fires each time the length reaches six, so removing a digit and typing another
            // reports the password again.
            if (password.length() == LENGTH && onInputFinishedListener != null) {
                onInputFinishedListener.onInputFinished(password.toString());
            }
        }
    }

    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            show();
        }
    }

    /**
     * Empties all six boxes at once, for instance so the password can be typed again.
     */
    public void removeAll() {
        password.setLength(0);
        show();
    }

    /**
     * The boxes are the six children in order, and box i shows a dot while i is below the length
     * typed.
     */
    private void show() {
        for (int i = 0; i < LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < password.length() ? "●" : "");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }
}
