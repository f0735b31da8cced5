/*
 * Builds five star images in a row and lights those up to a chosen index. setSelect repaints them,
 * and a tap on a star selects it and reports its index only when a listener is set.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.hotbuy.R;

/**
 * Five stars; the stars up to the selected index (0-based) are lit. Where a listener is set, a
 * tap on a star selects it.
 */
public class EvaluateStartView extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private OnSelectListener listener;

    public EvaluateStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star is size plus a quarter of size wide, and that quarter is its right padding,
        // the gap to the next: a size of 40 px gives 50 px slots with 10 px gaps.
        int size = getResources().getDimensionPixelSize(R.dimen.evaluate_star_size);
        for (int i = 0; i < 5; i++) {
            final int index = i;
            ImageView star = new ImageView(context);
            star.setPadding(0, 0, size / 4, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the stars only show a rating and taps change nothing.
                    if (listener != null) {
                        setSelect(index);
                        listener.onSelect(index);
                    }
                }
            });
            addView(star, new LayoutParams(size + size / 4, size));
        }
        // Starts with all five stars lit.
        setSelect(4);
    }

    /**
     * A star is lit where its index is no more than the given one, so -1 lights none and 4 or more
     * lights all five; the selected state follows the image.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i <= index ? R.mipmap.evaluate_star_on : R.mipmap.evaluate_star_off);
            getChildAt(i).setSelected(i <= index);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
