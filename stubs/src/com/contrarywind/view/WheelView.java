/*
 * A drag-only text wheel that keeps the chosen index clamped to its items and redraws on every
 * change; unlike the library, it has no fling, cyclic mode or selection listener, and it takes its
 * items as a plain list instead of an adapter.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android-PickerView library (not served by any registry): a wheel of text items
 * with the current one in the middle between two divider lines; dragging it turns it item by item.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mOffset;
    private float mLastY;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    public void setItems(List<?> items) {
        mItems = items == null ? new ArrayList<>() : items;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : mItems) {
            widest = Math.max(widest, mPaint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        float baseline = (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = mCurrentItem - VISIBLE_ITEMS / 2 - 1; i <= mCurrentItem + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            float y = centerY + (i - mCurrentItem) * itemHeight + mOffset;
            mPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? mTextColorCenter : TEXT_COLOR_OUT);
            canvas.drawText(String.valueOf(mItems.get(i)), getWidth() / 2f, y - baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Moving the items down by half an item brings the previous one to the middle.
                float half = itemHeight() / 2;
                while (mOffset > half && mCurrentItem > 0) {
                    mCurrentItem--;
                    mOffset -= 2 * half;
                }
                while (mOffset < -half && mCurrentItem < mItems.size() - 1) {
                    mCurrentItem++;
                    mOffset += 2 * half;
                }
                mOffset = Math.max(-half, Math.min(half, mOffset));
                invalidate();
                return true;
            // Release or cancel drops the leftover offset at once, so the wheel jumps back to the
            // current item, where the library scrolls it there smoothly.
            default:
                mOffset = 0;
                invalidate();
                return true;
        }
    }
}
