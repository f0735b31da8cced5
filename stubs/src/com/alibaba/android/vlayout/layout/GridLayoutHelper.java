package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for the vlayout library (not served by any registry): items in rows of spanCount equal
 * columns, gap apart both ways. With auto expand on (the default) the cells of an unfilled last row
 * share the whole width; with it off they keep one column's width.
 */
public class GridLayoutHelper extends LayoutHelper {

    private final int mSpanCount;
    private final int mGap;
    private boolean mAutoExpand = true;

    /**
     * itemCount is the section's size at creation; the live size of the sub-adapter is what counts.
     */
    public GridLayoutHelper(int spanCount, int itemCount, int gap) {
        mSpanCount = Math.max(1, spanCount);
        mGap = gap;
    }

    public void setAutoExpand(boolean isAutoExpand) {
        mAutoExpand = isAutoExpand;
    }

    /**
     * Every row size from 1 to spanCount must divide the grid, so an expanded row fits exactly.
     */
    @Override
    public int getRequiredSpanUnit() {
        int unit = 1;
        for (int i = 2; i <= mSpanCount; i++) {
            unit = lcm(unit, i);
        }
        return unit;
    }

    @Override
    public int getSpanSize(int index, int count, int totalSpan) {
        int row = index / mSpanCount;
        int inRow = Math.min(mSpanCount, count - row * mSpanCount);
        if (inRow < mSpanCount && mAutoExpand) {
            return totalSpan / inRow;
        }
        int column = index % mSpanCount;
        if (index == count - 1) {
            // The last cell takes the rest of its row, so the next section starts on a new row;
            // getItemOffsets narrows it back to one column.
            return totalSpan - column * (totalSpan / mSpanCount);
        }
        return totalSpan / mSpanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, int index, int count, int width) {
        int row = index / mSpanCount;
        int lastRow = (count - 1) / mSpanCount;
        int inRow = Math.min(mSpanCount, count - row * mSpanCount);
        int columns = inRow < mSpanCount && mAutoExpand ? inRow : mSpanCount;
        int column = index % mSpanCount;
        // Each cell gives up d pixels to the margins and gaps, so all contents get the same width.
        float d = (mMarginLeft + mMarginRight + (columns - 1) * mGap) / (float) columns;
        float left = mMarginLeft + column * (mGap - d);
        float right = d - left;
        if (columns == mSpanCount && index == count - 1) {
            right += (mSpanCount - 1 - column) * (width / (float) mSpanCount);
        }
        outRect.set(Math.round(left), row == 0 ? mMarginTop : mGap, Math.round(right), row == lastRow ? mMarginBottom : 0);
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }
}
