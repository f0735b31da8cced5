/*
 * Second home carousel style: onBind uses Glide directly rather than the helper loader, so it can
 * apply a blur transformation followed by a center crop to the ThemeBean file, with a 480×480
 * placeholder while loading. createView inflates banner_item0 and keeps its ImageView for onBind
 * to fill. The click behaviour matches the other ThemeBean holders: type "0" opens a web page, "1"
 * opens goods details and "2" opens NewShopActivity, each using content. Other types do nothing.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.recycler.item.ThemeBean;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 作用:首页轮播二
 */
public class BannerViewHolder0 implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;

    @Override
    public View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner0_image);
        return view;
    }


    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // Both transformations are given in a single bitmapTransform call, in the order blur then
        // CenterCrop, and that order decides how the image is processed before it is shown.
        Glide.with(context)
                .load(homeBanenerItem.file)
                .bitmapTransform(new BlurTransformation(context, 30, 4), new CenterCrop(context))
                .placeholder(R.mipmap.glide480_480)
                .into(mImageView);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is compared as a string, so a numeric value that does not match "0",
                // "1" or "2" exactly falls through with no action.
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
