/*
 * Lists yearly subsidy records, one row per PostSubsidy.SubsidyBean. Each row puts Chinese labels
 * before the paid-out and cumulative amounts and adds 年 after the year. The list passed in is used
 * directly as the backing data.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostSubsidy;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ZhanKaiAdapter extends RecyclerView.Adapter<ZhanKaiAdapter.MyViewHolder> {
    private Context context;

    private List<PostSubsidy.SubsidyBean> list = new ArrayList<>();

    public ZhanKaiAdapter(Context context, List<PostSubsidy.SubsidyBean> list) {
        this.context = context;

        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhankai, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {

        final PostSubsidy.SubsidyBean item = list.get(i);


        // Plain string concatenation, so a dialled value of "300" shows as 已拨金额:300, and a null
        // field shows as the text null.
        myViewHolder.tv_bo_money.setText("已拨金额:" + item.dialled);
        myViewHolder.tv_leiji_money.setText("累计金额:" + item.money);
        // An s_year value X is shown as X年.
        myViewHolder.tv_nian.setText(item.s_year + "年");


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_nian;
        public TextView tv_leiji_money;
        public TextView tv_bo_money;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in item_zhankai; otherwise the field stays null and
            // onBindViewHolder throws.
            tv_nian = itemView.findViewById(R.id.tv_nian);
            tv_leiji_money = itemView.findViewById(R.id.tv_leiji_money);
            tv_bo_money = itemView.findViewById(R.id.tv_bo_money);
        }
    }
}
