/*
 * Lists daily earnings records, one row per PostSubsidyDay.DatData entry. Each row shows the date
 * as plain text and two amounts, the day's figure and the running total. Both amounts are rendered
 * from HTML in colour #ff2300 with a yuan sign in front.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostSubsidyDay;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ShouYiAdapter extends RecyclerView.Adapter<ShouYiAdapter.MyViewHolder> {
    private Context context;

    private List<PostSubsidyDay.DatData> list = new ArrayList<>();

    public ShouYiAdapter(Context context,List<PostSubsidyDay.DatData> list) {
        this.context = context;

        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouyi, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // No bounds guard is needed here, because RecyclerView only asks for positions below
        // getItemCount, which is the list size.
        final PostSubsidyDay.DatData item=list.get(i);


       myViewHolder.tvDate.setText(item.list_day_time);
       // Html.fromHtml parses the built string, so a list_subsidy of "12.50" is shown as ￥12.50 in
       // the red font colour.
       myViewHolder.tvMoney.setText(Html.fromHtml("<font color = '#ff2300'>￥" + item.list_subsidy + "</font>"));
       // The cumulative figure uses the same format, read from zong_subsidy_name.
       myViewHolder.tv_leiji_money.setText(Html.fromHtml("<font color = '#ff2300'>￥" + item.zong_subsidy_name + "</font>"));




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected TextView tvDate;
        protected TextView tvMoney;
        private TextView tv_leiji_money;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate=itemView.findViewById(R.id.tv_date);
            tvMoney=itemView.findViewById(R.id.tv_money);
            tv_leiji_money=itemView.findViewById(R.id.tv_leiji_money);
        }
    }
}
