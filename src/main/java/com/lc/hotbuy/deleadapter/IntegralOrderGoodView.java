/*
 * Shows one ordered product in a vlayout DelegateAdapter list: thumbnail, title, attributes,
 * quantity, and the cost written both as price and as amount paid. The GoodItem given at
 * construction feeds every bind. The cost text depends on whether a positive cash price
 * accompanies the points.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IntegralOrderGoodView extends DelegateAdapter.Adapter<IntegralOrderGoodView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodItem goodItem;

    public IntegralOrderGoodView(Activity activity, GoodItem goodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The thumbnail is loaded asynchronously into the holder's image view through GlideLoader.
        GlideLoader.getInstance().get(activity,goodItem.thumb_img,holder.pic);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        // Quantity is shown with an "x" prefix, e.g. number 2 gives "x2".
        holder.number.setText("x" + goodItem.number);
        // A cash part is added only when price is set and parses above zero. For example, integral
        // 100 with price "12.5" shows "100积分+ ¥12.5", while price "0" or a missing price shows
        // "100积分". Both views always receive identical text.
        if (!TextUtil.isNull(goodItem.price) && Float.valueOf(goodItem.price) > 0) {
            holder.price.setText(goodItem.integral + "积分+ ¥" + goodItem.price);
            holder.sfk.setText(goodItem.integral + "积分+ ¥" + goodItem.price);
        }else {
            holder.price.setText(goodItem.integral + "积分");
            holder.sfk.setText(goodItem.integral + "积分");
        }
        ChangeUtils.setTextColor(holder.sfk);
        ChangeUtils.setTextColor(holder.price);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, for the single GoodItem.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type for every position, different from the value the other two adapters
        // here return.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.integral_order_pic)
        ImageView pic;
        @BindView(R.id.integral_order_title)
        TextView title;
        @BindView(R.id.integral_order_attr)
        TextView attr;
        @BindView(R.id.integral_order_price)
        TextView price;
        @BindView(R.id.integral_order_number)
        TextView number;
        @BindView(R.id.integral_order_sfk)
        TextView sfk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
