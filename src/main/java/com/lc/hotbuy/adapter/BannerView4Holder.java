/*
 * Carousel page for a new store. createView inflates the layout and keeps three views: a product
 * image, a store logo and a name label. onBind fills them from a ShopListItem, using square
 * placeholders sized 480 and 180. Only the product image is clickable: it opens NewShopActivity
 * and passes store_id under the "integral_order_id" extra, the same key the home banners use for
 * their type "2" items.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.entity.ShopListItem;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 作用:新商家轮播
 */
public class BannerView4Holder implements MYViewHolder<ShopListItem> {
    private ImageView mGoodView;
    private ImageView mShopView;
    private TextView shopName;

    @Override
    public View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mGoodView = view.findViewById(R.id.banner4_good_iv);
        mShopView = view.findViewById(R.id.banner4_shop_iv);
        shopName = view.findViewById(R.id.banner4_shop_name);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem homeBanenerItem) {
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mGoodView, R.mipmap.glide480_480);
        GlideLoader.getInstance().get(context, homeBanenerItem.logo, mShopView, R.mipmap.glide180_180);
        // The logo view gets no click listener, so tapping the logo or the name does not open the
        // store.
        shopName.setText(homeBanenerItem.store_name);
        mGoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.store_id));

            }
        });
    }
}
