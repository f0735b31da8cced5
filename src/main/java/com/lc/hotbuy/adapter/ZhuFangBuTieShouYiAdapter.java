/*
 * Creates one row per string in the given list, each inflated from the same detail layout
 * ZhuFangBuTieAdapter uses and passed through the screen-scaling helper. onBindViewHolder writes
 * nothing into the rows, so every row shows the layout as inflated. The strings are never read,
 * and only the list's size, through getItemCount, decides how many rows appear.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ZhuFangBuTieShouYiAdapter extends RecyclerView.Adapter<ZhuFangBuTieShouYiAdapter.MyViewHolder> {
    private List<String> list = new ArrayList<>();
    private Context context;

    public ZhuFangBuTieShouYiAdapter(Context context, List<String> list) {
        this.context = context;
        // The caller's list is kept by reference, so the row count follows its current size.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie_shouyi, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
