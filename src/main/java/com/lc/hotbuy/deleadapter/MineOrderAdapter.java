/*
 * Builds the mine tab's single order row, inflating one child per entry of info.data.orderStat
 * into the states container on each bind, in list order. The login state and the data are fixed at
 * construction. Clicks only report to the listener, which decides any navigation.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.listener.OnCustomListen;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The mine tab's order section: "all orders", then one entry per order state with its count (shown
 * when logged in, state 1, and not zero). Taps go to the listener, tagged "全部订单" or "订单选择"
 * with the state's position and data.
 */
public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    private final Context context;
    private final int state;
    private final MineModle info;
    private final OnCustomListen listen;

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen listen) {
        this.context = context;
        this.state = state;
        this.info = info;
        this.listen = listen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.setListen(0, "全部订单", null);
            }
        });
        // Cleared first because bind can run again on the same holder; without this, each rebind
        // would append another full set of states.
        holder.states.removeAllViews();
        for (int i = 0; i < info.data.orderStat.size(); i++) {
            // Copied into finals so that each click handler keeps its own index and data rather
            // than the loop's last values.
            final int pos = i;
            final MineModle.OrderStatData data = info.data.orderStat.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.mine_order_item, holder.states, false);
            ((TextView) item.findViewById(R.id.mine_order_item_name)).setText(data.title);
            TextView number = item.findViewById(R.id.mine_order_item_number);
            number.setText(data.number);
            // Shown only when state is 1 and the text is not exactly "0". For example, state 1
            // with "3" shows the number, while state 1 with "0" or state 0 with "3" hides it.
            number.setVisibility(state == 1 && !"0".equals(data.number) ? View.VISIBLE : View.GONE);
            ChangeUtils.setTextColor(number);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is the zero-based index within orderStat, so it does not count the all
                    // orders entry, which also reports 0; the tag string tells the two apart.
                    listen.setListen(pos, "订单选择", data);
                }
            });
            holder.states.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView all;
        LinearLayout states;

        public ViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.mine_order_all);
            states = itemView.findViewById(R.id.mine_order_states);
        }
    }
}
