/*
 * Shows the order head as a one-item section. It has a status label taken from the
 * integral_order_status string array, the consignee's name, phone and address, and a logistics
 * line. The logistics line shows only when the item has an express number. A tap on it posts a
 * LogisticsDetailEvent on the default EventBus, so whichever subscriber is registered handles the
 * tracking.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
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
import com.lc.hotbuy.eventbus.LogisticsDetailEvent;
import com.lc.hotbuy.recycler.item.OrderTitleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * One-row section at the top of an order: its status, the consignee and, once shipped, the carrier
 * and number; a tap on these asks for the tracking.
 */
public class OrderTitleView extends DelegateAdapter.Adapter<OrderTitleView.ViewHolder> {

    private final Context context;
    private final OrderTitleItem item;

    public OrderTitleView(Context context, OrderTitleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_title_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String[] states = context.getResources().getStringArray(R.array.integral_order_status);
        // TextUtils.isDigitsOnly is true for an empty string, so the isEmpty check keeps parseInt
        // off it; anything not all digits becomes -1. The status is shifted down by 4 to index the
        // array, so "5" gives index 1.
        int status = TextUtils.isDigitsOnly(item.status) && !TextUtils.isEmpty(item.status) ? Integer.parseInt(item.status) - 4 : -1;
        // An index outside the array, such as from status "2" or from -1, leaves the label blank
        // instead of throwing.
        holder.status.setText(status >= 0 && status < states.length ? states[status] : "");
        holder.name.setText(item.name + "  " + item.phone);
        holder.address.setText(item.address);
        // GONE rather than INVISIBLE, so without a number the line takes no space; its text is
        // still filled below.
        holder.logistics.setVisibility(TextUtils.isEmpty(item.express_number) ? View.GONE : View.VISIBLE);
        holder.logistics.setText(context.getString(R.string.order_title_logistics, item.express_name, item.express_number));
        holder.logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LogisticsDetailEvent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView name;
        TextView address;
        TextView logistics;

        ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.order_title_status);
            name = itemView.findViewById(R.id.order_title_name);
            address = itemView.findViewById(R.id.order_title_address);
            logistics = itemView.findViewById(R.id.order_title_logistics);
        }
    }
}
