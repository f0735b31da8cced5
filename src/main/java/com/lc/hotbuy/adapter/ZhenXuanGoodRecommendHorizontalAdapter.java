/*
 * Supplies a vlayout sub-adapter that shows popularity entries as linear rows, each with an image,
 * a name and one price. The list comes in through the constructor or setData, which swaps the
 * reference and redraws every row. onBindViewHolder reads the entry at the row position and picks
 * which price to show. It also sets a click handler that opens the goods detail screen for that
 * entry's goods id. All rows use one LinearLayoutHelper, created once and returned on each
 * onCreateLayoutHelper call.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ZhenXuanGoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder> {
    private List<IndexSupportBean.DataBean.PopularityBean> mPopularList;
    private Context mContext;

    private final LinearLayoutHelper linearLayoutHelper;

    public ZhenXuanGoodRecommendHorizontalAdapter(Context context, List<IndexSupportBean.DataBean.PopularityBean> mPopularList) {
        this.mContext = context;
        this.linearLayoutHelper = new LinearLayoutHelper();
        this.mPopularList = mPopularList;
    }

    /**
     * Keeps the passed list by reference instead of copying it. Later edits to that list show up
     * only after another notify.
     */
    public void setData(List<IndexSupportBean.DataBean.PopularityBean> popularList) {
        this.mPopularList = popularList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_home_layout, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)inflate);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(mPopularList.get(position).getFile(), holder.iv);
        holder.tv.setText(mPopularList.get(position).getGoods_name());

        // The price is chosen in flag order: bargain first, then group, then limited time, and
        // otherwise the shop price. An entry with both is_bargain and is_group equal to "1"
        // therefore shows its cut price. For example, is_bargain "0", is_group "1" and group price
        // 59 give "¥59", passed with 0.8f to MoneyUtils.setSalemoney.
        if(mPopularList.get(position).getIs_bargain().equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer()
                    .append("\u00A5")
                    .append(mPopularList.get(position).getCut_price()).toString(), 0.8f));
        }else if(mPopularList.get(position).getIs_group().equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer()
                    .append("\u00A5")
                    .append(mPopularList.get(position).getGroup_price()).toString(), 0.8f));
        }else if(mPopularList.get(position).getIs_limit().equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer()
                    .append("\u00A5")
                    .append(mPopularList.get(position).getTime_limit_price()).toString(), 0.8f));
        }else {
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer()
                    .append("\u00A5")
                    .append(mPopularList.get(position).getShop_price()).toString(), 0.8f));
        }

        ChangeUtils.setTextColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so the click reads
                // whichever entry sits at that index in the current list.
                GoodDeatilsActivity.StartActivity(mContext,mPopularList.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show until setData supplies a list.
        return mPopularList != null ? mPopularList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports type 10, so all rows of this adapter share one holder kind.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
