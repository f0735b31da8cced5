/*
 * Shows the home banners as a one-item vlayout section holding a Banner carousel. The adapter owns
 * its own copy of the banner list. setData replaces that copy and calls notifyDataSetChanged,
 * which rebinds the row so the carousel gets the new list and starts again. A tap on a banner is
 * routed by its type to a web page, a good's details or a shop screen.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.entity.HomeDataBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部轮播: one row turning the banners; a tap opens what the banner leads to.
 */
public class HomeFragmentBannerAdapter extends DelegateAdapter.Adapter<HomeFragmentBannerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Filled from the constructor's list and replaced by setData; the banner's click position
     * indexes into it.
     */
    private final List<HomeDataBean.DataBean.BannerBean> mList = new ArrayList<>();
    /**
     * One helper kept for the adapter's life and returned by every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

    public HomeFragmentBannerAdapter(Context context, List<HomeDataBean.DataBean.BannerBean> banner) {
        mContext = context;
        mList.addAll(banner);
    }

    /**
     * 更新banner
     */
    public void setData(List<HomeDataBean.DataBean.BannerBean> banner) {
        mList.clear();
        mList.addAll(banner);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_home_banner_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets up the carousel from scratch: a 3000 ms turn and the bean list itself as
        // its images.
        holder.banner.setDelayTime(3000);
        holder.banner.setImages(mList);
        holder.banner.setImageLoader(new ImageLoader() {
            // Receives a BannerBean, since setImages got the beans, and loads its getFile() value
            // through GlideLoader, with R.mipmap.home_banner passed as well.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideLoader.getInstance().get(context, ((HomeDataBean.DataBean.BannerBean) path).getFile(), imageView, R.mipmap.home_banner);
            }
        });
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomeDataBean.DataBean.BannerBean bean = mList.get(position);
                // Type 0 opens a WebActivity with the title and content. Type 1 opens good details
                // with the content as the id. Type 2 opens NewShopActivity with the content under
                // the integral_order_id extra. Any other type does nothing.
                switch (bean.getType()) {
                    case 0:
                        WebActivity.startActivitys(mContext, bean.getTitle(), bean.getContent());
                        break;
                    case 1:
                        GoodDeatilsActivity.StartActivity(mContext, bean.getContent());
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", bean.getContent()));
                        break;
                }
            }
        });
        // Starts the carousel after all its settings are in place.
        holder.banner.start();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Banner banner;

        ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
        }
    }
}
