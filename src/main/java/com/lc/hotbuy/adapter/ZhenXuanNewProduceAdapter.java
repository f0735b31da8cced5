/*
 * Lays out new-product entries as a two-column vlayout grid. Each cell shows a name, an image, a
 * price picked from the entry's flags and a sales count, and a click opens the goods detail
 * screen. The grid helper is built once in the constructor from the list size and dp-based spacing
 * and margins, so the list given there fixes its setup. Binding then reads cells straight from
 * that list by position.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.dialog.GoodAttributeDialog;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.Utils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ZhenXuanNewProduceAdapter extends DelegateAdapter.Adapter<ZhenXuanNewProduceAdapter.ViewHolder> {

    private Context mContext;
    public GoodAttributeDialog goodAttributeDialog;
    private List<IndexSupportBean.DataBean.NewListBean> mList;

    private final GridLayoutHelper helper;

    public ZhenXuanNewProduceAdapter(Context mContext, List<IndexSupportBean.DataBean.NewListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Two columns, an item count taken from the list size, and a 10dp gap; mList must be
        // non-null here since its size is read. For example, 5 entries give three rows, the last
        // with one cell.
        helper = new GridLayoutHelper(2, mList.size(), Utils.dp2px(this.mContext, 10F));
        helper.setMargin(Utils.dp2px(this.mContext, 12F), 0 , Utils.dp2px(this.mContext, 12F), Utils.dp2px(this.mContext, 10F));
        // With auto-expand off, a lone cell in the last row keeps one column's width instead of
        // stretching across both.
        helper.setAutoExpand(false);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ZhenXuanNewProduceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ZhenXuanNewProduceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_produce, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZhenXuanNewProduceAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getGoods_name());

        // Group price wins over bargain price here, the reverse of the horizontal adapter's order,
        // and entries with neither flag show the shop price. For example, is_group "0", is_bargain
        // "1" and cut price 20 show "￥20".
        if (mList.get(position).getIs_group().equals("1")){
            holder.tvPrice.setText("￥" + mList.get(position).getGroup_price());
        }else if (mList.get(position).getIs_bargain().equals("1")){
            holder.tvPrice.setText("￥" + mList.get(position).getCut_price());
        }else {
            holder.tvPrice.setText("￥" + mList.get(position).getShop_price());
        }

        holder.tvSellNum.setText("销量：" + mList.get(position).getSales_volume());
        GlideLoader.getInstance().get(mList.get(position).getFile(), holder.iv);

        ChangeUtils.setTextColor(holder.tvPrice);
        MoneyUtils.setLine(holder.tvPriceShop);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext,mList.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here; the constructor has already read mList.size(), so mList is
        // non-null by now.
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Constant 12 for every cell, so all cells share one holder kind.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
