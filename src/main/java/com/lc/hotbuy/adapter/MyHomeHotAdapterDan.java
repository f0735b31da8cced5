/*
 * Supplies a one-row vlayout section holding a banner of popular goods, with the current item's
 * title, shop name and sales shown beside it, plus a "more" area that opens RecommendGoodActivity.
 * On bind, the texts start from the first item, and a page listener keeps them in step with the
 * banner's selected page. MyBanner3ViewHolder draws each page. The list is read by index, so it
 * must hold at least one item.
 */
package com.lc.hotbuy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.RecommendGoodActivity;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.homebanner.HomeBannerView;
import com.lc.hotbuy.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyHomeHotAdapterDan extends DelegateAdapter.Adapter<MyHomeHotAdapterDan.ViewHolder> {

    private final LayoutHelper layoutHelper;
    private Activity activity;
    private List<HomeDataBean.DataBean.PopularityBean> homeBanenerItems;

    public MyHomeHotAdapterDan(Activity activity, List<HomeDataBean.DataBean.PopularityBean> homeBanenerItems) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = homeBanenerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root ignores the layout params of the XML root, and the scaling
        // helper then adjusts the inflated tree.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.my_home_hwtj_dan_item, null)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // tv and the shop name label both get their text colour from ChangeUtils.setTextColor.
        ChangeUtils.setTextColor(holder.tv);
        // Index 0 fills the labels before any page event arrives, and an empty list throws here.
        holder.mHdtjItemGoodname.setText(homeBanenerItems.get(0).getTitle());
        holder.mHdtjItemShopname.setText(homeBanenerItems.get(0).getStore_name());
        ChangeUtils.setTextColor(holder.mHdtjItemShopname);
        holder.sales.setText("销量 " + homeBanenerItems.get(0).getSales_volume());
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        // Horizontal indicator padding is 15 units scaled by the screen helper, and the vertical
        // padding is zero.
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index i reported by the banner is used directly as an index into
                // homeBanenerItems. For example, page 2 shows the title, shop and sales of item 2.
                holder.mHdtjItemGoodname.setText(homeBanenerItems.get(i).getTitle());
                holder.mHdtjItemShopname.setText(homeBanenerItems.get(i).getStore_name());
                holder.sales.setText("销量 " + homeBanenerItems.get(i).getSales_volume());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (homeBanenerItems != null) {
            // Looping is switched off when there is exactly one item, so the banner does not cycle
            // a single page. For more items, the loop setting is left as the banner has it.
            if (homeBanenerItems.size() == 1) {
                holder.mzBannerView.setCanLoop(false);
            }
        }
        // The creator returns a new MyBanner3ViewHolder each time it is called. The arguments 3,
        // false and null are passed to the banner as they stand.
        holder.mzBannerView.setPages(homeBanenerItems, new MYHolderCreator<MyBanner3ViewHolder>() {
            @Override
            public MyBanner3ViewHolder createViewHolder() {
                return new MyBanner3ViewHolder();
            }
        }, 3, false, null);
        // Sets the banner's auto-advance delay to 3000.
        holder.mzBannerView.setDelayedTime(3000);
        // The page indicator is hidden even though its drawables and padding were configured
        // above.
        holder.mzBannerView.setIndicatorVisible(false);

        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, RecommendGoodActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the list size, because every item is shown inside the
        // single banner.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for this section's only row.
        return 5;
    }

  public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.hdtj_item_sales)
        TextView sales;

        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
