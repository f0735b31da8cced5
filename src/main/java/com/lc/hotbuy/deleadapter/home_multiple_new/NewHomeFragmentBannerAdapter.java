/*
 * Shows the home ad banner as a single-item vlayout block. On each bind, the Banner receives the
 * shared list, a loader that draws each AdvListBean's file through Glide into a rounded image, and
 * a 3000 ms delay, and is then started. A click opens a web page, a goods detail or a shop,
 * depending on the entry's type. One dot per entry is also built in llDot, which is kept hidden,
 * and the dots are recoloured on page change. setData refills the same list object and rebinds.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Banner
 */
public class NewHomeFragmentBannerAdapter extends DelegateAdapter.Adapter<NewHomeFragmentBannerAdapter.HomeBannerViewHolder> {


    /**
     * Holds the caller's list directly. setData clears and refills this object, so the list must
     * be mutable, and the caller sees the new content.
     */
    private List<HomeDataBean.DataBean.AdvListBean> mList;
    /**
     * Milliseconds between slides.
     */
    private static final int                        DELAY_TIME = 3000;
    private final        Context                    mContext;
    private final LinearLayoutHelper linearLayoutHelper;

    public NewHomeFragmentBannerAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> banner) {

        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mList = banner;
    }

    /**
     * 更新banner
     */
    public void setData(List<HomeDataBean.DataBean.AdvListBean> data) {
        // If data is this same list object, clear empties it first and addAll then adds nothing.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_home_banner_adapter_layout, parent, false);
        return new HomeBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBannerViewHolder holder, int position) {

        // 设置轮播延时时间
        holder.banner.setDelayTime(DELAY_TIME);
        // 设置轮播样式 ,不显示指示器
        holder.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Each list element reaches displayImage as its path object, hence the cast to AdvListBean
        // below.
        holder.banner.setImages(mList);
        holder.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Placeholder and error use the same image, so a slow, missing or failed file
                // shows the default banner.
                Glide.with(context).load(((HomeDataBean.DataBean.AdvListBean) path).getFile())
                        .placeholder(R.mipmap.home_banner)
                        .error(R.mipmap.home_banner)
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                // FIT_XY stretches the picture to fill the view, and the 20f radius rounds its
                // corners.
                RoundedImageView view = new RoundedImageView(context);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setCornerRadius(20f);
                return view;


            }
        });
        // 开启轮播
        holder.banner.start();

        /**
         *  点击事件
         */
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // This position is the page index within mList and hides the adapter's position.
                // Type 0 opens the web page from the title and content, 1 opens goods detail from
                // the content, and 2 passes the content as integral_order_id. Other types do
                // nothing.
                HomeDataBean.DataBean.AdvListBean bean = mList.get(position);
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


        /**
         *  处理圆点
         */
        holder.llDot.setVisibility(View.GONE);
        holder.llDot.setGravity(Gravity.RIGHT);
        // Old dots are removed first, so repeated binds do not add a second set.
        holder.llDot.removeAllViews();
        // Example: 3 entries give three 7 dp dots, each with 3 dp side margins, with only the
        // first coloured as selected.
        for (int i = 0; i < mList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.dot_unselect);
            if (i == 0) {
                ChangeUtils.setImageColor(imageView);
            } else {
                ChangeUtils.setImageColorDefeault(imageView);
            }
            //设置图片的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 7), Utils.dp2px(mContext, 7));
            params.setMargins(Utils.dp2px(mContext, 3), 0, Utils.dp2px(mContext, 3), 0);
            imageView.setLayoutParams(params);
            //将小圆点添加到布局中
            holder.llDot.addView(imageView);
        }

        holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All dots are reset, then the selected page's dot is coloured, so exactly one
                // stays highlighted.
                for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                    ChangeUtils.setImageColorDefeault((ImageView) holder.llDot.getChildAt(i));
                }
                ChangeUtils.setImageColor((ImageView) holder.llDot.getChildAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: at density 1.5, 7 dp gives
     * 10.5 + 0.5 = 11.0, so 11 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        // One row; the banner pages live inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 0 for the banner row.
        return 0;
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.ll_dot)
        LinearLayout llDot;

        public HomeBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
