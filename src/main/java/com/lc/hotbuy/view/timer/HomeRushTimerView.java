package com.lc.hotbuy.view.timer;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The countdown of the home's rush buying section.
 */
public class HomeRushTimerView extends AppCompatTextView {

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
