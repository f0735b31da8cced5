package com.lc.hotbuy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The outer list of a page made of sections (some with their own lists inside).
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context) {
        super(context);
    }

    public RootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
