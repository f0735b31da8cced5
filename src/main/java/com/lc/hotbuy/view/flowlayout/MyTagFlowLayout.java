/*
 * Rebuilds its children from a MyTagAdapter. setAdapter links the adapter back to this layout, so
 * the adapter's notifyDataChanged calls changeAdapter. changeAdapter clears the tags and asks the
 * adapter for one view per item, passing the item count as the last argument.
 */
package com.lc.hotbuy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow of tags made by a MyTagAdapter; a tap on one goes to the OnTagClickListener.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private MyTagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        // The back link lets the adapter's notifyDataChanged rebuild this layout.
        adapter.setLayout(this);
        changeAdapter();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // Every tag is made again on each change, and none are reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i), adapter.getCount());
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, and its boolean result is not used here.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}
