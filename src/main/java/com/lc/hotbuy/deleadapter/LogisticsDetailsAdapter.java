package com.lc.hotbuy.deleadapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.lc.hotbuy.entity.LogisticsDetailInfo;
import com.zcx.helper.util.UtilToast;

/**
 * The head of the tracking: the parcel's state, the kind of order, the carrier and the number,
 * which the copy button puts on the clipboard.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {

    private final Context context;
    private final LogisticsDetailInfo info;
    private final String type;

    /**
     * viewPool is the list's pool; this one-row head keeps no views in it.
     */
    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.state.setText(info.state);
        holder.type.setText("integral".equals(type) ? R.string.orders_integral_order : R.string.orders_shop_order);
        holder.company.setText(context.getString(R.string.orders_carrier) + info.company);
        holder.number.setText(context.getString(R.string.orders_number) + info.number);
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, info.number));
                UtilToast.show("复制成功");
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView state, type, company, number, copy;

        ViewHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.logistics_details_state);
            type = itemView.findViewById(R.id.logistics_details_type);
            company = itemView.findViewById(R.id.logistics_details_company);
            number = itemView.findViewById(R.id.logistics_details_number);
            copy = itemView.findViewById(R.id.logistics_details_copy);
        }
    }
}
