/*
 * Main home carousel page: createView inflates banner_item, scales it and keeps its ImageView, and
 * onBind loads the ThemeBean file with a 638×306 placeholder. On a click, the item's type is
 * handled the same way as in the other ThemeBean holders: "0" opens a web page from title and
 * content, "1" opens goods details by content, and "2" opens NewShopActivity with content as
 * "integral_order_id". Any other type is ignored.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.recycler.item.ThemeBean;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 作用:首页轮播
 */
public class BannerViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image);

        return view;
    }


    /**
     * The listener captures this item, and calling onBind again replaces it, so a reused view
     * always acts on its latest item.
     */
    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView, R.mipmap.glide638_306);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));

                        break;
                }
            }
        });
    }
}
