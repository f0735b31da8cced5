/*
 * Shows a single row built around a HomeBannerView carousel of popularity entries, with title,
 * store name and sales text. It also has a clickable layout that opens RecommendGoodActivity.
 * onBindViewHolder fills the text from the first entry. It then registers a page-change listener
 * that rewrites the same three views from whichever entry is selected, so the text follows the
 * visible page. The item count is fixed at one. The constructor's list is held by reference and
 * read both at bind time and on each page change.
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
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.homebanner.HomeBannerView;
import com.lc.hotbuy.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ZhenXuanHotAdapterDan extends DelegateAdapter.Adapter<ZhenXuanHotAdapterDan.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<IndexSupportBean.DataBean.PopularityBean> homeBanenerItems;

    public ZhenXuanHotAdapterDan(Activity activity, List<IndexSupportBean.DataBean.PopularityBean> homeBanenerItems) {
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
        // Inflates with a null parent, so the root's layout params from the XML are not applied
        // against the RecyclerView. The view group then goes through the screen-scaling helper
        // before the holder binds.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.my_home_hwtj_dan_item, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.tv);
        // Entry 0 fills the text before any page is selected; onPageSelected below replaces it as
        // pages change.
        holder.mHdtjItemGoodname.setText(homeBanenerItems.get(0).getTitle());
        holder.mHdtjItemShopname.setText(homeBanenerItems.get(0).getStore_name());
        ChangeUtils.setTextColor(holder.mHdtjItemShopname);
        holder.sales.setText("销量" + " " + homeBanenerItems.get(0).getSales_volume());

        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Here position is the listener's selected page index, which shadows the adapter's
                // bound position and indexes the list directly.
                holder.mHdtjItemGoodname.setText(homeBanenerItems.get(position).getTitle());
                holder.mHdtjItemShopname.setText(homeBanenerItems.get(position).getStore_name());
                holder.sales.setText("销量" + " " + homeBanenerItems.get(position).getSales_volume());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Looping is turned off only when there is exactly one entry; any other count leaves the
        // loop setting untouched.
        if (homeBanenerItems != null && homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }
        // setPages gets the whole list and a creator that returns a new ZhenXuanBanner3ViewHolder
        // on each call.
        holder.mzBannerView.setPages(homeBanenerItems, new MYHolderCreator<ZhenXuanBanner3ViewHolder>() {
            @Override
            public ZhenXuanBanner3ViewHolder createViewHolder() {
                return new ZhenXuanBanner3ViewHolder();
            }
        }, 3, false, null);

        //设置图片轮播间隔时间
        holder.mzBannerView.setDelayedTime(3000);
        holder.mzBannerView.setIndicatorVisible(false);

        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RecommendGoodActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 5 for its one row, distinct from the 10 and 12 used by the other two adapters
        // here.
        return 5;
    }

    @Override
    public int getItemCount() {
        // The row count is one whatever the list size. Because bind reads entry 0, the list must
        // hold at least one entry.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.hdtj_item_sales)
        TextView sales;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
