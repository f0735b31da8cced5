/*
 * Makes one equal-width tab for each entry of the point_tabs string array. A tap recolours the
 * tabs so only the tapped one has the main colour, then tells the listener its index. The first
 * tab starts chosen without any call to the listener.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * The points shop's tabs over its goods; the chosen one is in the main colour and told to the
 * listener.
 */
public class PointTabView extends LinearLayout {

    public interface OnTabSelectListener {
        void select(int i);
    }

    private OnTabSelectListener listener;

    public PointTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] tabs = getResources().getStringArray(R.array.point_tabs);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    // With no listener a tap only changes the colours.
                    if (listener != null) {
                        listener.select(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // This first choice only colours the tabs; it reaches no listener.
        select(0);
    }

    /**
     * Only a tap calls this, so the chosen tab cannot be changed from outside.
     */
    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.s33));
        }
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
