package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for the vlayout library (not served by any registry): items one below the other, each
 * across the whole width.
 */
public class LinearLayoutHelper extends LayoutHelper {

    @Override
    public int getRequiredSpanUnit() {
        return 1;
    }

    @Override
    public int getSpanSize(int index, int count, int totalSpan) {
        return totalSpan;
    }

    @Override
    public void getItemOffsets(Rect outRect, int index, int count, int width) {
        outRect.set(mMarginLeft, index == 0 ? mMarginTop : 0, mMarginRight, index == count - 1 ? mMarginBottom : 0);
    }
}
