/*
 * Builds the header row of a parcel's tracking: a line with the carrier name and number from
 * LogisticsDetailInfo, and a nested vertical list of goods. The goods are read once, in the
 * constructor, from the starting activity's shop_goods extra. The nested adapter is created with
 * each header holder, reads the shared goods list, and uses the caller's RecycledViewPool. Binding
 * only sets the carrier line; the nested adapter shows the goods.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.LogisticsDetailInfo;
import com.lc.hotbuy.recycler.item.LogisticsGoodItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One-row section at the top of a parcel's tracking: its carrier and number, and the goods in it
 * that the screen was given (shop_goods), whose price texts are shown as given.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {

    private final Context context;
    private final LogisticsDetailInfo info;
    private final RecyclerView.RecycledViewPool viewPool;
    /**
     * Filled only in the constructor. It stays empty when the context is not an Activity, or when
     * the extra is missing or is not a List, and the nested list then shows no rows.
     */
    private final List<LogisticsGoodItem> goods = new ArrayList<>();

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
        this.viewPool = viewPool;
        Object given = context instanceof Activity ? ((Activity) context).getIntent().getSerializableExtra("shop_goods") : null;
        if (given instanceof List) {
            // The cast does not check the elements; each one is read as a LogisticsGoodItem only
            // when its row is bound.
            goods.addAll((List<LogisticsGoodItem>) given);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_details_head, parent, false)));
        // The nested list is set up once per created holder, not on each bind, because the goods
        // never change after construction.
        holder.goods.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter reports the default view type 0, so its spare rows sit in the
        // caller's pool under that type.
        holder.goods.setRecycledViewPool(viewPool);
        holder.goods.setAdapter(new RecyclerView.Adapter<GoodHolder>() {
            @Override
            public GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_good, parent, false));
            }

            @Override
            public void onBindViewHolder(GoodHolder holder, int position) {
                LogisticsGoodItem good = goods.get(position);
                GlideLoader.getInstance().get(context, good.thumb, holder.pic);
                holder.title.setText(good.title);
                holder.price.setText(good.price);
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string resource receives the carrier name and then the number as its two format
        // arguments.
        holder.express.setText(context.getString(R.string.order_title_logistics, info.express_name, info.express_number));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView express;
        RecyclerView goods;

        ViewHolder(View itemView) {
            super(itemView);
            express = itemView.findViewById(R.id.logistics_head_express);
            goods = itemView.findViewById(R.id.logistics_head_goods);
        }
    }

    static class GoodHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView price;

        GoodHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.logistics_good_pic);
            title = itemView.findViewById(R.id.logistics_good_title);
            price = itemView.findViewById(R.id.logistics_good_price);
        }
    }
}
