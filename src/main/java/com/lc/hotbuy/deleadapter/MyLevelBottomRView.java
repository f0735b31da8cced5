/*
 * Supplies one fixed row to a vlayout page by inflating distribution_my_level_bottom and showing
 * it unchanged. Nothing is bound or listened to, so whatever the row displays comes entirely from
 * the layout file.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyLevelBottomRView extends DelegateAdapter.Adapter<MyLevelBottomRView.ViewHolder> {

    /**
     * Used only as the inflation source for the row.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;


    public MyLevelBottomRView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelBottomRView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, then passed through ScaleScreenHelperFactory.loadViewGroup
        // before wrapping.
        return new MyLevelBottomRView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelBottomRView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 7, the same view type MyLevelDytjView reports for its rows.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so this bind assigns nothing.
            ButterKnife.bind(this,itemView);
        }
    }
}
