/*
 * A vlayout delegate adapter with exactly one item: a LinearLayout holding one TextView per class
 * in the list. A tap on a class stores its index in selected and rebinds the row, so only that
 * view is selected. It then asks HomeFragment's static refreshListener to reload with that class's
 * goods_classify_id. No class is selected until the first tap.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.fragment.home_multiple_new.HomeFragment;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.List;

/**
 * 您喜欢的分类: a row of classes; choosing one marks it and has the home load the recommendations
 * of that class.
 */
public class HomeYouLikeClassfyAdapter extends DelegateAdapter.Adapter<HomeYouLikeClassfyAdapter.ViewHolder> {

    private final Context mContext;
    private final List<HomeDataBean.DataBean.RecommendListGoodsclassfyBean> mList;
    /**
     * A single linear helper, created once and returned on every call.
     */
    private final LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * -1 matches no index, so no class starts out selected.
     */
    private int selected = -1;

    public HomeYouLikeClassfyAdapter(Context context, List<HomeDataBean.DataBean.RecommendListGoodsclassfyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_you_like_classfy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row is rebuilt on each bind; without clearing it, the rebind after a tap would
        // append a second copy of every class.
        holder.classes.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            final int index = i;
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_you_like_classfy, holder.classes, false);
            item.setText(mList.get(i).getTitle());
            // Selection is set on every view; after a tap on index 2, only the third view is
            // selected, and ChangeUtils.setTextColor is called only for that view.
            item.setSelected(i == selected);
            if (i == selected) {
                ChangeUtils.setTextColor(item);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = index;
                    // notifyDataSetChanged rebinds the single item, which runs this loop again
                    // with the new index.
                    notifyDataSetChanged();
                    // refreshListener is a static field of HomeFragment and is called directly, so
                    // it must be set before any tap.
                    HomeFragment.refreshListener.refresh(mList.get(index).getGoods_classify_id());
                }
            });
            holder.classes.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        // Always one item: every class goes into the same row, however many the list holds; with
        // an empty list the row stays empty.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout classes;

        ViewHolder(View view) {
            super(view);
            classes = view.findViewById(R.id.ll);
        }
    }
}
