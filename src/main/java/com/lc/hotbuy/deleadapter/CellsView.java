package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.NewSearchResultActivity;
import com.lc.hotbuy.activity.ShopGoodActivity;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * A section of a categories screen: cells of one layout in rows of columns, each filled by bind
 * and tapped to onClick. The layouts are a title row (item_classfy_title), a picture with its name
 * (item_classfy_cell) and a banner (item_classfy_banner).
 */
abstract class CellsView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected final Activity activity;
    private final int layout;
    private final int columns;

    CellsView(Activity activity, int layout, int columns) {
        this.activity = activity;
        this.layout = layout;
        this.columns = columns;
    }

    abstract void bind(View view, int position);

    void onClick(int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (columns == 1) {
            return new LinearLayoutHelper();
        }
        GridLayoutHelper helper = new GridLayoutHelper(columns, getItemCount(), 0);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bind(holder.itemView, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CellsView.this.onClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return layout;
    }

    /**
     * Fills a title row: its text, and the link text on the right where more is given.
     */
    static void title(View view, String text, String more) {
        ((TextView) view.findViewById(R.id.classfy_title_text)).setText(text);
        TextView link = view.findViewById(R.id.classfy_title_more);
        link.setText(more);
        link.setVisibility(more == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a cell: its name, and its picture where it has one.
     */
    static void cell(View view, String name, String picture) {
        ((TextView) view.findViewById(R.id.classfy_cell_title)).setText(name);
        ImageView image = view.findViewById(R.id.classfy_cell_image);
        image.setVisibility(TextUtil.isNull(picture) ? View.GONE : View.VISIBLE);
        if (!TextUtil.isNull(picture)) {
            GlideLoader.getInstance().get(picture, image);
        }
    }

    /**
     * The search results of a platform category.
     */
    void showGoods(String classifyId) {
        activity.startActivity(new Intent(activity, NewSearchResultActivity.class)
                .putExtra("status", 0).putExtra("goods_classify_id", classifyId).putExtra("goods_name", ""));
    }

    /**
     * A shop's goods, of one of its categories or (with an empty id) all of them.
     */
    void showShopGoods(String storeId, String classifyId) {
        activity.startActivity(new Intent(activity, ShopGoodActivity.class)
                .putExtra("store_id", storeId).putExtra("goods_name", "").putExtra("classify_id", classifyId));
    }
}
