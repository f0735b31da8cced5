/*
 * Adapter for one column of the province, city and area picker, laid out as a vertical list by
 * vlayout. Each row shows a place's name; the row at the selected position is drawn in its
 * selected state. A tap stores the row's position, redraws the column so the old mark is cleared,
 * and posts the ExpressAddressItem on the default EventBus.
 */
package com.lc.hotbuy.recycler.view;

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
import com.lc.hotbuy.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A column of the province/city/area picker: its places one under the other, the chosen one
 * marked; a tap marks the place and posts it (its type tells the level) to the picker.
 */
public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {

    private final Context context;
    public List<ExpressAddressItem> list;
    /**
     * Position of the marked row; -1 means no row is marked, since no adapter position equals it.
     */
    private int selected = -1;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        // The selected state is set on every bind, so a recycled row never keeps the mark of the
        // place it showed before.
        holder.name.setSelected(position == selected);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at tap time instead of the bound position,
                // which can be out of date after the list changes.
                selected = holder.getAdapterPosition();
                // A full redraw is needed because the previously marked row must also be rebound
                // to lose its mark.
                notifyDataSetChanged();
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's name view, looked up once when the row is created rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_choose_name);
        }
    }
}
