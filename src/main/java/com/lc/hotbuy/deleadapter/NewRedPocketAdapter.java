/*
 * Lists coupons as rows of a vlayout section, one per RedPocketItem in the list the constructor
 * receives. The holder is a bare anonymous ViewHolder, so each bind looks up its text views again
 * and fills price, threshold, title and validity from the item at that position.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.RedPocketItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The coupons of the new member's gift package.
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to it show up once the adapter is
     * notified.
     */
    private final List<RedPocketItem> list;

    public NewRedPocketAdapter(Context context, List<RedPocketItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_bag_coupon, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RedPocketItem item = list.get(position);
        View view = holder.itemView;
        TextView price = view.findViewById(R.id.red_pocket_price);
        // Price and threshold pass through MoneyUtils.clearD before display, and the threshold
        // goes into the promo_coupon_full format string; the validity is start and end time joined
        // by a dash.
        price.setText("¥" + MoneyUtils.clearD(item.actual_price));
        ChangeUtils.setTextColor(price);
        ((TextView) view.findViewById(R.id.red_pocket_full)).setText(context.getString(R.string.promo_coupon_full, MoneyUtils.clearD(item.full_subtraction_price)));
        ((TextView) view.findViewById(R.id.red_pocket_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.red_pocket_time)).setText(item.start_time + "-" + item.end_time);
    }

    @Override
    public int getItemCount() {
        // One row per coupon; an empty list gives an empty section.
        return list.size();
    }
}
