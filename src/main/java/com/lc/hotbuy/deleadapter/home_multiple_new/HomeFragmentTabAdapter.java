/*
 * Supplies one row to a vlayout page: a sideways-scrolling list built from the top and bottom nav
 * lists, and beneath it a line of hot-news titles. The holder's views are found once when it is
 * created. Each bind makes a new HomeTabHorizontalAdapter over the same two lists and rebuilds the
 * title line from the hot list.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页tab: the entries in columns of two (top and bottom lists, read at the same index), side by
 * side and scrolling sideways, and under them the titles of the hot news.
 */
public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.ViewHolder> {

    private final Context mContext;
    private final List<HomeDataBean.DataBean.NavBean> mTops;
    private final List<HomeDataBean.DataBean.NavBean> mBottoms;
    private final List<HomeDataBean.DataBean.HotListBean> mHots;
    /**
     * With a linear helper, vlayout places this adapter's single item in the page's vertical flow.
     */
    private final LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

    public HomeFragmentTabAdapter(Context context, List<HomeDataBean.DataBean.NavBean> navs, List<HomeDataBean.DataBean.NavBean> top,
                                  List<HomeDataBean.DataBean.NavBean> bottom, List<HomeDataBean.DataBean.HotListBean> hots) {
        mContext = context;
        mTops = top;
        mBottoms = bottom;
        mHots = hots;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_tab_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tabs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The nested adapter gets the stored lists themselves, so it sees them as they stand at
        // each bind.
        holder.tabs.setAdapter(new HomeTabHorizontalAdapter(mContext, mTops, mBottoms));
        List<String> titles = new ArrayList<>();
        // hots must not be null; an empty list yields no titles.
        for (HomeDataBean.DataBean.HotListBean hot : mHots) {
            titles.add(hot.getTitle());
        }
        holder.hot.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        // Titles are joined by " | ", so "A" and "B" become "A | B" inside the home_hot string;
        // the text is set even when the view is hidden.
        holder.hot.setText(mContext.getString(R.string.home_hot, TextUtils.join(" | ", titles)));
    }

    @Override
    public int getItemCount() {
        // One item: the whole tab block is a single row, and bind never reads position.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView tabs;
        final TextView hot;

        ViewHolder(View view) {
            super(view);
            tabs = view.findViewById(R.id.home_tab_recycler);
            hot = view.findViewById(R.id.home_tab_hot);
        }
    }
}
