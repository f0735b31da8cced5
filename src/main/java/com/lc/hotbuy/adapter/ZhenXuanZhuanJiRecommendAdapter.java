/*
 * Shows home page albums, one row each: a banner image above a nested list of that album's goods.
 * onBindViewHolder chooses the row background from the row's place in the list. It also gives the
 * nested RecyclerView a fresh ZhenXuanZhuanJiItemAdapter built from the album's goods_list, which
 * then handles those goods and their taps.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * @desc: 首页的专辑
 */
public class ZhenXuanZhuanJiRecommendAdapter extends DelegateAdapter.Adapter<ZhenXuanZhuanJiRecommendAdapter.ViewHolder> {

    private Context mContext;

    private final LinearLayoutHelper helper;

    /**
     * Must be non-null, because its size is read both in getItemCount and when choosing
     * backgrounds.
     */
    private List<IndexSupportBean.DataBean.ClassListBean> mList;

    public ZhenXuanZhuanJiRecommendAdapter(Context context, List<IndexSupportBean.DataBean.ClassListBean> mList) {
        mContext = context;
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
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_zhuanji_recommend, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(rootView));
    }

    @Override
    public void onBindViewHolder(@NonNull ZhenXuanZhuanJiRecommendAdapter.ViewHolder holder, final int position) {

        // Corners are rounded only on the outer edges of the stacked rows. With three albums, row
        // 0 gets the top corners, row 1 plain white and row 2 the bottom corners. A single album
        // is rounded on all corners.
        if (mList.size() > 1) {
            if (position == mList.size() - 1) {
                holder.ll.setBackgroundResource(R.drawable.shape_solid_bottom_left_right_corners);
            } else if (position == 0) {
                holder.ll.setBackgroundResource(R.drawable.shape_solid_top_left_right_corners);
            } else {
                holder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            holder.ll.setBackgroundResource(R.drawable.shape_white_solid_corners7);
        }


        // Banner comes from the album's adv object, which must be present for every album.
        GlideLoader.getInstance().get(mList.get(position).getAdv().getFile(), holder.riv);
        // Each bind creates a new layout manager and item adapter, so a reused row shows the newly
        // bound album's goods rather than those it showed before.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        ZhenXuanZhuanJiItemAdapter adapter = new ZhenXuanZhuanJiItemAdapter(mContext, mList.get(position).getGoods_list());
        holder.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 9 for every album row, distinct from the 10 and 14 used by the goods
        // adapters.
        return 9;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv)
        RoundedImageView riv;

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
