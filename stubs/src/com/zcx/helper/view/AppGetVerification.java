// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button of a form: once a code is sent, startCountDown disables it and counts 60
 * seconds down in its text, then gives back its text and enables it again.
 */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CharSequence text;

    private int left;

    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                setText(left + "s");
                left--;
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
                counting = false;
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (counting) {
            return;
        }
        counting = true;
        text = getText();
        left = SECONDS;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
        if (counting) {
            left = 0;
            tick.run();
        }
    }
}
