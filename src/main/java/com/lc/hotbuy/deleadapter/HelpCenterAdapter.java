/*
 * Lists help center questions, one row per HelpCenterList.Item in the caller's list, each showing
 * its title. A tap passes the item's title and content to WebActivity.startActivitys. The list is
 * read as is on each bind, so changes to it need a notify call before they appear.
 */
package com.lc.hotbuy.deleadapter;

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
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.entity.HelpCenterList;

import java.util.List;

/**
 * The help center's questions; a tap opens the answer as a web page under the question.
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    /**
     * Every row reports this one view type, which the constructor also uses to size the shared
     * pool.
     */
    private static final int TYPE = 1;

    private final Context context;
    private final List<HelpCenterList.Item> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.Item> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        // The shared pool keeps up to 20 spare rows of this type, so scrolling reuses them instead
        // of inflating new ones. The pool is keyed by type, so this cap applies to every adapter
        // in it that reports type 1.
        viewPool.setMaxRecycledViews(TYPE, 20);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so that each click handler captures the item of the row it was bound for.
        final HelpCenterList.Item item = list.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, item.title, item.content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_center_title);
        }
    }
}
