// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * Shows one kind of Item in an AppRecyclerAdapter. The adapter makes it through the constructor
 * that takes the adapter, inflates resourceId() for it, binds its ButterKnife fields to that view
 * and calls load for each item it shows.
 */
public abstract class ViewHolder<T extends Item> {

    protected final AppRecyclerAdapter adapter;

    public ViewHolder(AppRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int resourceId();

    protected abstract void load(Context context, int position, View view, T item);
}
