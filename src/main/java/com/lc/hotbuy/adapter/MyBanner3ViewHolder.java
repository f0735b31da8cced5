/*
 * Builds and fills one page of a HomeBannerView carousel. createView inflates the page layout,
 * scales it and keeps its image view. onBind loads the item's image through GlideLoader and, on a
 * tap, opens the goods detail screen for the item's goods id. onBind depends on createView having
 * run first to set mImageView.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyBanner3ViewHolder implements MYViewHolder<HomeDataBean.DataBean.PopularityBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the banner sizes the page itself once it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final HomeDataBean.DataBean.PopularityBean homeBanenerItem) {

        GlideLoader.getInstance().get(context, homeBanenerItem.getFile(), mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with an empty string turns the goods id into the text form that
                // StartActivity takes.
                GoodDeatilsActivity.StartActivity(context, homeBanenerItem.getGoods_id() + "");
            }
        });
    }
}
