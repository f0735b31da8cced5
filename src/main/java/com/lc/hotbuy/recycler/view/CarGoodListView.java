/*
 * Fills a two-cell row of goods from a GoodsItem holding up to two goods, binding the cells in
 * order and hiding any cell that has no good.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A row of two recommended goods under the cart; a tap on one opens it.
 */
public class CarGoodListView extends ViewHolder<GoodsItem> {

    /**
     * Cell ids in column order; index i is bound to item.list.get(i).
     */
    private static final int[] CELLS = {R.id.car_list_left, R.id.car_list_right};

    public CarGoodListView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_good_list;
    }

    @Override
    protected void load(final Context context, int position, View view, GoodsItem item) {
        for (int i = 0; i < CELLS.length; i++) {
            ViewGroup cell = view.findViewById(CELLS[i]);
            // INVISIBLE rather than GONE keeps the empty cell's space in the row. With one good, i
            // = 0 is shown and i = 1 is hidden.
            cell.setVisibility(i < item.list.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < item.list.size()) {
                final GoodItem good = item.list.get(i);
                // Children are read by index: 0 the picture, 1 the title, 2 the price, so the cell
                // layout must keep that order.
                GlideLoader.getInstance().get(context, good.thumb_img, (ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(good.title);
                ((TextView) cell.getChildAt(2)).setText(context.getString(R.string.car_price, good.shop_price));
                // good is a fresh final per iteration, so each cell's listener opens its own good.
                cell.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, good.id));
            }
        }
    }
}
