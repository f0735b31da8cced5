/*
 * A plain RecyclerView adapter over the stored list, not a vlayout section. Each bind fills the
 * shared cell layout through CellsView.cell with the item's title and file. It also sets a click
 * listener that opens the search results for that item's category.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.NewSearchResultActivity;
import com.lc.hotbuy.entity.ClassfyFragmentInfo;

import java.util.List;

/**
 * The hot categories of the classify tab as a grid of pictures with names; a tap shows the
 * category's goods.
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike CellsView.onCreateViewHolder, this does not pass the inflated view through the
        // screen-scale helper.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        // cell hides the picture when file is null or empty by TextUtil.isNull, and loads it with
        // Glide otherwise.
        CellsView.cell(holder.itemView, item.title, item.file);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same extras CellsView.showGoods sends: status 0, the category id
                // and an empty goods name.
                activity.startActivity(new Intent(activity, NewSearchResultActivity.class)
                        .putExtra("status", 0).putExtra("goods_classify_id", item.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
