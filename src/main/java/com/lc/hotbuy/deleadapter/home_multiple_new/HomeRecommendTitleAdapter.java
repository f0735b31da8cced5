/*
 * Supplies a single title row to a vlayout page, inflating the section-title layout and filling it
 * with a string resource fixed at construction. Subclasses pick another string through the
 * protected constructor.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;

/**
 * 为你推荐 标题; the other section titles of the home pages show another text the same way.
 */
public class HomeRecommendTitleAdapter extends DelegateAdapter.Adapter<HomeRecommendTitleAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * String resource id shown as the title, set once and reused on every bind.
     */
    private final int titleRes;
    private final LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

    public HomeRecommendTitleAdapter(Context context) {
        this(context, R.string.home_recommend_title);
    }

    /**
     * For subclasses: the same row with another title string; the public constructor passes
     * home_recommend_title here.
     */
    protected HomeRecommendTitleAdapter(Context context, int titleRes) {
        mContext = context;
        this.titleRes = titleRes;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_section_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(titleRes);
        // The color is applied on each bind, after the text, so a recycled holder gets it again.
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the position.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
