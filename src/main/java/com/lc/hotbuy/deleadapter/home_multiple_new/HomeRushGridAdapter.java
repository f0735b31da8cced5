/*
 * Supplies one fixed block of the home page to a vlayout DelegateAdapter: exactly one item, placed
 * by a LinearLayoutHelper and inflated from rush_grid_recycler_item_layout. onCreateViewHolder
 * inflates the row, and the RushGridViewHolder constructor binds its title, timer view, label,
 * description and two images by id through ButterKnife. The item reports view type 3, apart from
 * the 2 and 0 used by the tab and banner adapters beside it.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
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
import com.lc.hotbuy.R;
import com.lc.hotbuy.view.timer.HomeRushTimerView;

/**
 * 首页抢购商品
 */
public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {

    /**
     * Built once in the constructor and returned from every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper linearLayoutHelper;
    private       Context            mContext;

    public HomeRushGridAdapter(Context context) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RushGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params; RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rush_grid_recycler_item_layout, parent, false);
        return new RushGridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row, whatever data exists.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder holder, int position) {

    }

    class RushGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;

        public RushGridViewHolder(View view) {
            super(view);
            // Binding happens once per holder, so a recycled holder keeps the same view
            // references.
            ButterKnife.bind(this, view);
        }
    }
}
