/*
 * Lists pickup points in a vlayout section, one row per SelfLiftingItem in the list given to the
 * constructor. Each bind fills title, address, phone and distance. It also sets a click listener
 * that hands that row's item to the OnZtdChoose callback; the adapter itself keeps no selection.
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
import com.lc.hotbuy.entity.SelfLiftingItem;

import java.util.List;

/**
 * The pickup points, one row each with name, address, phone and distance; choosing one tells
 * the listener.
 */
public class SelfLiftingAdapter extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {

    /**
     * Callback for a tapped row; it receives the item itself, not its position.
     */
    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem item);
    }

    private final Context context;
    /**
     * Public and held by reference, so replacing or changing it alters the rows once the adapter
     * is notified.
     */
    public List<SelfLiftingItem> list;
    private final OnZtdChoose onZtdChoose;

    public SelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_self_lifting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SelfLiftingItem item = list.get(position);
        holder.title.setText(item.title);
        holder.address.setText(item.address);
        holder.phone.setText(item.phone);
        // The distance is shown as given with km appended, e.g. 1.2 becomes 1.2km.
        holder.distance.setText(item.distance + "km");
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZtdChoose.onZtd(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the four fields are looked up once per
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title, address, phone, distance;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.self_lifting_title);
            address = itemView.findViewById(R.id.self_lifting_address);
            phone = itemView.findViewById(R.id.self_lifting_phone);
            distance = itemView.findViewById(R.id.self_lifting_distance);
        }
    }
}
