/*
 * Shows a cart row for a good that can no longer be bought: its image, its title and the reason it
 * is unavailable, all read from the item, with no click handling.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.InvalidGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A cart row whose good can no longer be bought, with the reason.
 */
public class InvalidGoodView extends ViewHolder<InvalidGoodItem> {

    public InvalidGoodView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_invalid_good;
    }

    @Override
    protected void load(Context context, int position, View view, InvalidGoodItem item) {
        // The image is loaded from the item's file through GlideLoader into the row's image view.
        GlideLoader.getInstance().get(context, item.file, (ImageView) view.findViewById(R.id.invalid_good_image));
        ((TextView) view.findViewById(R.id.invalid_good_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.invalid_good_reason)).setText(item.reason);
    }
}
