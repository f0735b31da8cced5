package com.alibaba.android.vlayout;

import android.graphics.Rect;

/**
 * Stand-in for the vlayout library (not served by any registry): how one sub-adapter's items are
 * placed by {@link VirtualLayoutManager}, given as spans of the manager's grid and as margins.
 */
public abstract class LayoutHelper {

    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;

    /**
     * Space around the whole section: left and right beside every item, top above the first row
     * and bottom below the last one.
     */
    public void setMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        mMarginLeft = leftMargin;
        mMarginTop = topMargin;
        mMarginRight = rightMargin;
        mMarginBottom = bottomMargin;
    }

    /**
     * The grid's span count must be a multiple of this for {@link #getSpanSize} to divide it.
     */
    public abstract int getRequiredSpanUnit();

    /**
     * Spans out of totalSpan that item index (of count items in the section) takes.
     */
    public abstract int getSpanSize(int index, int count, int totalSpan);

    /**
     * Insets of item index (of count items in the section); width is the space the rows fill.
     */
    public abstract void getItemOffsets(Rect outRect, int index, int count, int width);
}
