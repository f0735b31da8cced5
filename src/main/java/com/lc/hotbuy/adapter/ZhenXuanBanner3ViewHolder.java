/*
 * Builds and fills one banner page that shows a PopularityBean image and opens goods details when
 * tapped. createView inflates banner_item_3 and keeps its ImageView, and onBind then loads the
 * file into it and sets the click handler. createView must therefore run first on the same
 * instance.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ZhenXuanBanner3ViewHolder implements MYViewHolder<IndexSupportBean.DataBean.PopularityBean> {
    /**
     * Only the most recently created view is held, so each instance can serve one page at a time.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void onBind(final Context context, int i, final IndexSupportBean.DataBean.PopularityBean homeBanenerItem) {

        GlideLoader.getInstance().get(context, homeBanenerItem.getFile(), mImageView);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the goods id into a string whatever its type, so 15
                // becomes "15".
                GoodDeatilsActivity.StartActivity(context, homeBanenerItem.getGoods_id()+"");
            }
        });

    }
}
