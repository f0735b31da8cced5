/*
 * Builds a vertical number pad on each setKeyboardKeys call. The key texts fill rows of three
 * equal-weight TextViews, with a new row starting at every third index, and each key passes its
 * index and text to the listener, if one is set.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * A number pad drawn in rows of three keys from the texts it is given; a tap reports the key's
 * position and text.
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    private OnClickKeyboardListener onClickKeyboardListener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(String[] keys) {
        // Replaces any keys from an earlier call.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Rows start at indexes 0, 3, 6 and so on. Ten keys make four rows, and the single key
            // of the last row takes the whole row width, since it is the only weighted child
            // there.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.keyboard_key_height)));
            }
            // Final copies for the click listener to capture.
            final int position = i;
            final String value = keys[i];
            TextView key = new TextView(getContext());
            key.setText(value);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setTextColor(getResources().getColor(R.color.s33));
            key.setBackgroundResource(R.drawable.keyboard_key_bg);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after the keys.
                    if (onClickKeyboardListener != null) {
                        onClickKeyboardListener.onKeyClick(position, value);
                    }
                }
            });
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }
}
