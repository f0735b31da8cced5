/*
 * Shows one good of the cart and turns taps on its parts into cart requests. A tap on the mark
 * flips the good's chosen flag and redraws the list. A tap on the attributes, minus or plus sends
 * a request held by the CarAdapter: the member's cart when a token is stored, or this device's
 * cart without one. Those request objects are shared by every row, so each tap writes the row's
 * cart id and count into them just before executing. A tap on any other part of the row opens the
 * good's details.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.adapter.CarAdapter;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.CheckView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * A good in the cart: a tap on the mark chooses it, on the attributes changes them, on minus and
 * plus changes the count by one (the cart of the member, or of this device without a login); a
 * tap elsewhere opens the good.
 */
public class CarGoodView extends ViewHolder<CarGoodItem> {

    public CarGoodView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_good;
    }

    @Override
    protected void load(final Context context, int position, View view, final CarGoodItem item) {
        // The adapter is cast to CarAdapter because the shared cart requests live there; this row
        // only works inside that adapter.
        final CarAdapter carAdapter = (CarAdapter) adapter;
        // The login state is read once, when the row is bound, and every listener below uses that
        // value to pick the member's request or the device's request.
        final boolean login = !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
        CheckView check = view.findViewById(R.id.car_good_check);
        check.setCheck(item.isCheck);
        // Only the item's flag is flipped; the whole list is then redrawn so any totals or shop
        // marks drawn from these flags are refreshed.
        check.setOnClickListener(v -> {
            item.isCheck = !item.isCheck;
            adapter.notifyDataSetChanged();
        });
        GlideLoader.getInstance().get(context, item.file, (ImageView) view.findViewById(R.id.car_good_image));
        ((TextView) view.findViewById(R.id.car_good_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.car_good_price)).setText(context.getString(R.string.car_money, item.price));
        ((TextView) view.findViewById(R.id.car_good_number)).setText(String.valueOf(item.number));
        TextView attr = view.findViewById(R.id.car_good_attr);
        // INVISIBLE rather than GONE keeps the attribute line's space, so rows with and without
        // attributes keep the same layout.
        attr.setVisibility(TextUtil.isNull(item.attr) ? View.INVISIBLE : View.VISIBLE);
        attr.setText(item.attr);
        attr.setOnClickListener(v -> {
            if (login) {
                // The shared request carries the cart id as a field, so it must be set before
                // execute or the previous row's id would be sent.
                carAdapter.carGoodAttrPost.cart_id = item.cart_id;
                carAdapter.carGoodAttrPost.execute(item);
            } else {
                carAdapter.attrNoLoginPost.login_cart_id = item.cart_id;
                carAdapter.attrNoLoginPost.execute(item);
            }
        });
        // Minus always asks for a change of one; the request is told the count through both its
        // number field and the execute arguments.
        view.findViewById(R.id.car_good_reduce).setOnClickListener(v -> {
            if (login) {
                carAdapter.reduceNumberPost.cart_id = item.cart_id;
                carAdapter.reduceNumberPost.number = 1;
                carAdapter.reduceNumberPost.execute(1, item);
            } else {
                carAdapter.reduceNoLoginPost.login_cart_id = item.cart_id;
                carAdapter.reduceNoLoginPost.number = 1;
                carAdapter.reduceNoLoginPost.execute(1, item);
            }
        });
        view.findViewById(R.id.car_good_add).setOnClickListener(v -> {
            // Plus is refused locally once the count reaches the stock: with number 5 and
            // inventory 5 a toast is shown and no request is sent.
            if (item.number >= item.inventory) {
                ToastUtils.showShort(R.string.calculate_max);
            } else if (login) {
                carAdapter.addGoodNumberPost.cart_id = item.cart_id;
                carAdapter.addGoodNumberPost.number = 1;
                carAdapter.addGoodNumberPost.execute(1, item);
            } else {
                carAdapter.addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
                carAdapter.addGoodNumberNoLoginPost.number = 1;
                carAdapter.addGoodNumberNoLoginPost.execute(1, item);
            }
        });
        // A tap on any part of the row without its own listener opens the good by its goods_id.
        view.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, item.goods_id));
    }
}
