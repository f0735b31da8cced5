/*
 * Shows one carrier as a single-row section. A tap hands the Company to the static
 * LogisticsCompanyActivity.companyCallBack, if one is set, and then finishes the given activity in
 * either case.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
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
import com.lc.hotbuy.activity.LogisticsCompanyActivity;
import com.lc.hotbuy.recycler.item.Company;

/**
 * A carrier row; choosing it hands the carrier to the callback of the screen's starter and
 * closes the screen.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {

    private final Activity activity;
    private final Company company;

    /**
     * Takes an Activity rather than a Context because the tap closes it with finish.
     */
    public LogisticsCompanyAdapter(Activity activity, Company company) {
        this.activity = activity;
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_logistics_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is a static field that may be null. The check keeps the tap from
                // failing when none is set, and the screen still closes.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each adapter holds exactly one carrier, so its count is fixed at one.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.logistics_company_name);
        }
    }
}
