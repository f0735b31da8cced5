/*
 * Each row is a TextView showing a category title. The isSelect flags on the items are the only
 * selection state. selectItem is the one place in this adapter that changes them: it redraws every
 * row and then reports the chosen item to the callback. A tap on an unselected row goes through
 * selectItem with check true, and a caller can select an item itself with either value of check.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.ClassfyFragmentInfo;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.List;

/**
 * The first-level categories down the left of the classify tab. The selected one is white with
 * its name in the main colour; selecting another tells the OnItemSeletcCallBack.
 */
public class ClassilyLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<ClassfyFragmentInfo.ClassFyOneItem> list;
    private final OnItemSeletcCallBack onItemSeletcCallBack;

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        this.list = list;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean check);
    }

    /**
     * Makes item the only selected one and passes it on with check.
     */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean check) {
        for (ClassfyFragmentInfo.ClassFyOneItem other : list) {
            // This compares references. Afterwards exactly one item is selected if item is in the
            // list, and none if it is not.
            other.isSelect = other == item;
        }
        // All rows are redrawn because both the previously selected row and the new one change
        // colours.
        notifyDataSetChanged();
        // The callback runs after the flags are updated, so it already sees the new selection.
        onItemSeletcCallBack.onItemClick(item, check);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_left, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        // This cast holds only while the root view of item_classfy_left is a TextView.
        TextView name = (TextView) holder.itemView;
        name.setText(item.title);
        name.setBackgroundColor(activity.getResources().getColor(item.isSelect ? R.color.white : R.color.bg));
        name.setTextColor(activity.getResources().getColor(item.isSelect ? R.color.main_color : R.color.s33));
        if (item.isSelect) {
            // This runs after the colour set above, so whatever colour ChangeUtils applies wins
            // for the selected row.
            ChangeUtils.setTextColor(name);
        }
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected does nothing, so the callback does not
                // fire again for the same category.
                if (!item.isSelect) {
                    selectItem(item, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
