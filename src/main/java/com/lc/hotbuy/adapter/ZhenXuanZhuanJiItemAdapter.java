/*
 * Lists the goods of one home page album as vertical rows, each with image, name, price, label and
 * buy view. ZhenXuanZhuanJiRecommendAdapter creates one per album row with that album's goods
 * list. A tap on a row opens the goods detail page with the item's goods id.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * @desc: 首页的专辑中的item
 */
public class ZhenXuanZhuanJiItemAdapter extends DelegateAdapter.Adapter<ZhenXuanZhuanJiItemAdapter.ViewHolder> {

    private Context mContext;

    private final LinearLayoutHelper helper;

    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<IndexSupportBean.DataBean.ClassListBean.GoodsListBean> mList;

    public ZhenXuanZhuanJiItemAdapter(Context context, List<IndexSupportBean.DataBean.ClassListBean.GoodsListBean> mList) {
        mContext = context;
        // Single-column linear helper. It is returned to a DelegateAdapter when this adapter is
        // placed in one.
        helper = new LinearLayoutHelper();
        this.mList = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override

    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_zhuanji_recommend, parent, false);
        // The inflated root passes through ScaleScreenHelperFactory first, and the holder binds
        // the views of the group it returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(rootView));
    }

    @Override
    public void onBindViewHolder(@NonNull final ZhenXuanZhuanJiItemAdapter.ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mList.get(position).getFile(), holder.iv);
        holder.tvTitle.setText(mList.get(position).getGoods_name());
        // Shows the shop price prefixed with ¥. These rows have no limited-time, bargain or group
        // variants.
        holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mList.get(position).getShop_price()).toString(), 0.8f));
        ChangeUtils.setTextColor(holder.tvPrice);
        ChangeUtils.setViewColor(holder.tvBuy);
        ChangeUtils.setstroke(holder.tvLabel, 1);
        ChangeUtils.setTextColor(holder.tvLabel);

        // A new listener per bind. It reads the item at the bound position when tapped and passes
        // that item's goods id, as text, to the detail activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 10 for every row, distinct from the 9 and 14 used by the other home page
        // adapters.
        return 10;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_label)
        TextView tvLabel;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_buy)
        TextView tvBuy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
