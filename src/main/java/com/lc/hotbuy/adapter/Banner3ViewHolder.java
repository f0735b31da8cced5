/*
 * Home carousel page that loads the ThemeBean file with no placeholder image and has no type
 * switch: every tap opens goods details using the item's adv_id, not its content. createView must
 * run first so mImageView is set before onBind uses it.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.recycler.item.ThemeBean;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 作用:首页轮播三
 */
public class Banner3ViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        // Rescales the inflated layout's children with the screen-scaling helper before the image
        // view is looked up.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image_3);
        return view;
    }


    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, homeBanenerItem.adv_id);
            }
        });
    }
}
