package com.lc.hotbuy.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One page of a banner: createView makes the page's view once, onBind shows the item of the given
 * position in it.
 */
public interface MYViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
