/*
 * Supplies one vlayout section with one row per class entry, stacked by a LinearLayoutHelper. Each
 * row shows the entry's advert image and a nested vertical list of its goods, filled by a new
 * HomeZhuanJiItemAdapter on every bind. Backgrounds are chosen so that several rows together read
 * as one card with rounded top and bottom, while a single row is rounded on all corners.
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
import com.lc.hotbuy.entity.HomeDataBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeZhuanJiRecommendAdapter extends DelegateAdapter.Adapter<HomeZhuanJiRecommendAdapter.ViewHolder> {

    private final LinearLayoutHelper helper;
    private Context mContext;
    /**
     * Kept by reference, and getItemCount reads its size directly, so a caller that changes this
     * list must notify the adapter.
     */
    private List<HomeDataBean.DataBean.ClassListBean> mList;

    public HomeZhuanJiRecommendAdapter(Context context, List<HomeDataBean.DataBean.ClassListBean> list) {

        this.mContext = context;
        helper = new LinearLayoutHelper();
        mList = list;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without being attached, and then passed through
        // the screen-scaling helper before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_zhuanji_recommend, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // With three entries, position 0 gets the top-rounded shape, position 2 gets the
        // bottom-rounded one and position 1 gets plain white. With a single entry, only the
        // all-corners shape is used.
        if (mList.size() > 1) {
            if (i == mList.size() - 1) {
                viewHolder.ll.setBackgroundResource(R.drawable.shape_solid_bottom_left_right_corners);
            } else if (i == 0) {
                viewHolder.ll.setBackgroundResource(R.drawable.shape_solid_top_left_right_corners);
            } else {
                viewHolder.ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            viewHolder.ll.setBackgroundResource(R.drawable.shape_white_solid_corners7);
        }
        // Each entry is expected to have a non-null getAdv(), or this line throws.
        GlideLoader.getInstance().get(mList.get(i).getAdv().getFile(), viewHolder.riv);

        // A new layout manager and item adapter are set on every bind, so a recycled row never
        // keeps the previous entry's goods.
        viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        HomeZhuanJiItemAdapter homeZhuanJiItemAdapter = new HomeZhuanJiItemAdapter(mContext, mList.get(i).getGoods_list());
        viewHolder.recyclerview.setAdapter(homeZhuanJiItemAdapter);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same fixed view type to the DelegateAdapter.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.riv)
        RoundedImageView riv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
