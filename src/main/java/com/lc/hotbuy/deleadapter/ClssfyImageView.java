/*
 * A one-row, one-column CellsView using the banner layout. bind loads item.picUrl into the banner
 * image with Glide, and since onClick is not overridden, a tap does nothing.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ClssfyImageItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * The banner picture at the top of a category's lower categories.
 */
public class ClssfyImageView extends CellsView {

    private final ClssfyImageItem item;

    public ClssfyImageView(Activity activity, ClssfyImageItem item) {
        super(activity, R.layout.item_classfy_banner, 1);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        GlideLoader.getInstance().get(item.picUrl, (ImageView) view.findViewById(R.id.classfy_banner_image));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
