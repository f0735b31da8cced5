/*
 * A vlayout section with exactly one row, inflated from view_empty and scaled to the screen. Its
 * image and text come from the AsyList given at construction and are read again on every bind.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * One-row section for a list with nothing in it: the AsyList's image, then its text.
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {

    private final Context context;
    private final AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_empty, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The AsyList entries are read by position. Entry 0 is used as an image resource id and
        // entry 1 as a string resource id, so a list with fewer than two entries throws on bind.
        holder.image.setImageResource(asyList.list.get(0));
        holder.text.setText(asyList.list.get(1));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        /**
         * Both child views are looked up once here rather than on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.empty_image);
            text = itemView.findViewById(R.id.empty_text);
        }
    }
}
