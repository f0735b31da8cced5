/*
 * Places items on a GridLayoutManager, taking span count and item insets from the
 * DelegateAdapter's helpers through a span lookup and an item decoration; vlayout's own
 * VirtualLayoutManager is built on a LinearLayoutManager and has each LayoutHelper lay out its own
 * views.
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the vlayout library (not served by any registry): a vertical grid whose span count
 * every sub-adapter's {@link LayoutHelper} divides; each item's span and insets come from the
 * helper of the {@link DelegateAdapter} section it is in. With any other adapter it lays items out
 * like a LinearLayoutManager.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private DelegateAdapter mDelegateAdapter;

    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Object[] section = findSection(parent.getChildAdapterPosition(view));
            if (section == null) {
                outRect.setEmpty();
            } else {
                ((LayoutHelper) section[0]).getItemOffsets(outRect, (Integer) section[1], (Integer) section[2],
                        getWidth() - getPaddingLeft() - getPaddingRight());
            }
        }
    };

    public VirtualLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object[] section = findSection(position);
                return section == null ? getSpanCount()
                        : ((LayoutHelper) section[0]).getSpanSize((Integer) section[1], (Integer) section[2], getSpanCount());
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mDecoration);
        view.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mDecoration);
    }

    void setDelegateAdapter(DelegateAdapter adapter) {
        mDelegateAdapter = adapter;
        updateSpanCount();
    }

    void updateSpanCount() {
        int spans = mDelegateAdapter.getRequiredSpanCount();
        if (spans != getSpanCount()) {
            setSpanCount(spans);
        }
    }

    private Object[] findSection(int position) {
        return mDelegateAdapter == null || position == RecyclerView.NO_POSITION ? null : mDelegateAdapter.findSection(position);
    }
}
