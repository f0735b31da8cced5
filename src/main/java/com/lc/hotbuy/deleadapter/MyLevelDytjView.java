/*
 * Builds one row per MyLevelDytjItem in the given list, each showing a name, a start and end
 * figure, a progress bar and a current-value label placed along that bar. onBindViewHolder fills
 * the texts, derives the progress from the item's strings (or takes item.pb when the end is "∞")
 * and then positions the label from the resulting progress.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.MyLevelDytjItem;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list is kept by reference and read at every count and bind, so later changes to
     * it show after the adapter is notified.
     */
    private List<MyLevelDytjItem> cashConItem;

    public MyLevelDytjView(Activity activity,List<MyLevelDytjItem> cashConItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.cashConItem = cashConItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelDytjView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyLevelDytjView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_dytj, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelDytjView.ViewHolder holder, int position) {

        // Position indexes directly into the list; with getItemCount equal to the list size it
        // always stays in range.
        MyLevelDytjItem item = cashConItem.get(position);
        // Every row shows its item's name. Rows 0 and 2 start at "0.00" and show current unchanged.
        // Other rows show the item's start and current passed through MoneyUtils.clearD.
        holder.mMylevelDytjName.setText(item.name);
        if (position == 0 || position == 2) {
            holder.mMylevelDytjStart.setText("0.00");
            holder.jd.setText(item.current);
        } else {
            holder.mMylevelDytjStart.setText(item.startNumber);
            holder.jd.setText(MoneyUtils.clearD(item.current));
        }
        // "∞" cannot be parsed as a number, so that row takes its progress from item.pb instead of
        // computing it.
        if ("∞".equals(item.endNumber)) {
            holder.mMylevelDytjProgressbar.setProgress(item.pb);
            holder.mMylevelDytjEnd.setText("∞");
        } else {
            holder.mMylevelDytjEnd.setText(item.endNumber);
            // Both strings are parsed with Float.valueOf, which throws NumberFormatException on
            // text that is not a number; when current reaches or passes end the bar is capped at
            // 100, so e.g. current "0" with end "0" gives 100 instead of dividing by zero.
            if (Float.valueOf(item.current) >= Float.valueOf(item.endNumber)){
                holder.mMylevelDytjProgressbar.setProgress(100);
            }else {
                // Progress is current*100/end truncated to int, e.g. current "30" with end "120"
                // gives 3000/120 = 25.
                holder.mMylevelDytjProgressbar.setProgress((int) ((Float.valueOf(item.current) * 100) / Float.valueOf(item.endNumber)));
            }
        }
        // Place the current-value label along the progress bar according to its progress
        int leftMargin = holder.mMylevelDytjProgressbar.getProgress() * 576 / 100 + 5;
        Log.e("load: ", "距离：" + leftMargin);
        // Integer arithmetic: progress 25 gives 25*576/100 + 5 = 144 + 5 = 149 as the left margin,
        // with a fixed top margin of 57.
        ScaleScreenHelperFactory.getInstance().loadViewMargin(holder.jd, leftMargin, 57, 0, 0);


    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor must receive a non-null list.
        return cashConItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.mylevel_dytj_name)
        TextView mMylevelDytjName;
        @BindView(R.id.mylevel_dytj_progressbar)
        ZzHorizontalProgressBar mMylevelDytjProgressbar;
        @BindView(R.id.mylevel_dytj_start)
        TextView mMylevelDytjStart;
        @BindView(R.id.mylevel_dytj_end)
        TextView mMylevelDytjEnd;
        @BindView(R.id.mylevel_dytj_jd)
        TextView jd;

        /**
         * ButterKnife.bind fills the five fields through the generated binding; the returned
         * Unbinder is not kept.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
