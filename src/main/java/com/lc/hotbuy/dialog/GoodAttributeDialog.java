/*
 * Picks a good's attributes and count, then sends one of several requests depending on how the
 * dialog was opened. addData must run first: it fills goodItem, attrs and the chosen array, which
 * has one slot per attribute. show(OnEditCallBack) shows only confirm and makes it edit a cart
 * row; showBuy shows the buttons of a buy type and makes confirm place an order. Every button
 * other than close and the stepper first needs all attributes chosen, then uses the member or the
 * device request according to login state.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.conn.AddCarNoLoginPost;
import com.lc.hotbuy.conn.AddCarPost;
import com.lc.hotbuy.conn.BaseAsyPostForm;
import com.lc.hotbuy.conn.EditCarNoLoginPost;
import com.lc.hotbuy.conn.EditCarPost;
import com.lc.hotbuy.conn.OrderSubmitPost;
import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.view.CalculateView;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Choosing a good's attributes (one value of each) and count, within its stock. Opened for a cart
 * row (show(OnEditCallBack)) it changes that row; opened from the good (showBuy) it adds the good
 * to the cart of the member or of this device, or, after a login, orders it and goes to the
 * checkout.
 */
public class GoodAttributeDialog extends BaseDialog {

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    TextView mGoodAttributeAddCar;
    TextView mGoodAttributeConfirm;
    TextView cutconfirm;
    TextView listaddcar;
    TextView mGoodAttributeRush;
    TextView mGoodAttributeBuy;

    /**
     * Set by addData; show and showBuy read its price, so addData must come before either.
     */
    private CarGoodItem goodItem;
    private List<GoodAttributeEntity> attrs;
    /** The value chosen of each attribute, null where none is. */
    private GoodAttributeEntity.Attribute[] chosen = {};
    /**
     * Set by show(OnEditCallBack) and cleared by showBuy; confirm edits when it is set and orders
     * when it is not.
     */
    private OnEditCallBack onEditCallBack;
    /**
     * Built once in the constructor; each addData hands it a new list.
     */
    private final AttrAdapter attrAdapter;

    /**
     * Shared by both add-to-cart posts and declared above them, because field initializers run in
     * order and the posts would otherwise receive null.
     */
    private final AsyCallBack<Info> addCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message is toasted whatever the code; only code 0 refreshes the carts through
            // CarRefresh and closes the dialog.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                dismiss();
            }
        }
    };

    /**
     * Reused on each tap: its fields are overwritten before every execute.
     */
    private final AddCarPost addCarPost = new AddCarPost(addCallBack);

    private final AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addCallBack);

    private final OrderSubmitPost orderSubmitPost = new OrderSubmitPost(new AsyCallBack<OrderSubmitPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderSubmitPost.Info info) throws Exception {
            dismiss();
            // goods_type is read from the post when the reply arrives, so it is the type of the
            // latest submission.
            getContext().startActivity(new Intent(getContext(), ShouYinTaiActivity.class)
                    .putExtra("price", info.total_price).putExtra("ordernumber", info.order_number)
                    .putExtra("goods_type", orderSubmitPost.type));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    public GoodAttributeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        attrAdapter = new AttrAdapter(context, this);
        mGoodAttributeListView.setAdapter(attrAdapter);
    }

    /**
     * The good (a cart row, or the good opened) with its price, stock, count and chosen attributes;
     * its image; the attributes it can be chosen in.
     */
    public void addData(CarGoodItem goodItem, String file, List<GoodAttributeEntity> attrs) {
        this.goodItem = goodItem;
        this.attrs = attrs;
        // A fresh array, all null, sized to this good's attribute list.
        chosen = new GoodAttributeEntity.Attribute[attrs.size()];
        // goods_attr holds the item's current value ids joined by commas; each attribute starts at
        // the value whose id is among them, and the last match wins. With "12,30", a color list
        // holding 12 and 13 starts at 12.
        List<String> ids = Arrays.asList(goodItem.goods_attr.split(","));
        for (int i = 0; i < chosen.length; i++) {
            for (GoodAttributeEntity.Attribute value : attrs.get(i).list) {
                if (ids.contains(value.goods_attr_id)) {
                    chosen[i] = value;
                }
            }
        }
        GlideLoader.getInstance().get(getContext(), file, mGoodAttributeImage);
        mGoodAttributeKucun.setText(getContext().getString(R.string.good_attribute_kucun, goodItem.inventory));
        // Stock caps the stepper, and the count is set after the cap.
        mGoodAttributeCalculate.setMax(goodItem.inventory);
        mGoodAttributeCalculate.setNumber(goodItem.number);
        attrAdapter.setList(attrs);
        // With no attributes the summary line is hidden; chosen is then empty, so the attribute
        // check passes at once.
        mGoodAttributeAttribute.setVisibility(attrs.isEmpty() ? View.GONE : View.VISIBLE);
        showChosen();
    }

    /**
     * Shows the dialog for a cart row; onEditCallBack gets the edit request once the row is changed.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        showButtons(mGoodAttributeConfirm);
        show();
    }

    /**
     * Shows the dialog for buying the good at price as type: 0 plainly (to the cart or ordered at
     * once), 1 in a rush sale, 2 in a group, 3 bargained.
     */
    public void showBuy(int type, String price) {
        // Cleared so that confirm orders instead of editing a cart row.
        onEditCallBack = null;
        // price must parse as a float; it replaces the item's price, which showButtons then
        // displays.
        goodItem.price = Float.parseFloat(price);
        // Bargained buys (type 3) hide the stepper and fix the count at 1.
        mGoodAttributeCalculateLayout.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        if (type == 3) {
            mGoodAttributeCalculate.setNumber(1);
        }
        // Indexed by type: 1 rush, 2 confirm, 3 cutconfirm. type must be 0 to 3, since any other
        // index falls outside this array.
        TextView[] buttons = {mGoodAttributeBuy, mGoodAttributeRush, mGoodAttributeConfirm, cutconfirm};
        if (type == 0) {
            // A plain buy shows both add to cart and buy now.
            showButtons(mGoodAttributeAddCar, mGoodAttributeBuy);
        } else {
            showButtons(buttons[type]);
        }
        show();
    }

    private void showButtons(TextView... shown) {
        // These are all the action buttons; each one not passed in is hidden, so exactly the
        // arguments are shown.
        TextView[] buttons = {mGoodAttributeAddCar, mGoodAttributeConfirm, cutconfirm, listaddcar, mGoodAttributeRush, mGoodAttributeBuy};
        for (TextView button : buttons) {
            button.setVisibility(Arrays.asList(shown).contains(button) ? View.VISIBLE : View.GONE);
        }
        // The price text comes from goodItem.price, which showBuy sets beforehand.
        mGoodAttributePrice.setText(getContext().getString(R.string.car_money, goodItem.price));
    }

    private void showChosen() {
        List<String> names = new ArrayList<>();
        boolean all = true;
        for (int i = 0; i < chosen.length; i++) {
            // all ends true only if no slot is null; with no attributes it stays true.
            all &= chosen[i] != null;
        }
        for (int i = 0; i < chosen.length; i++) {
            // When the choice is complete, every chosen value is listed; otherwise only the names
            // still missing are. With color red and size unchosen the line reads "size" under
            // good_attribute_choose; with both chosen it reads "red L" under
            // good_attribute_chosen.
            if (all || chosen[i] == null) {
                names.add(all ? chosen[i].attr_value : attrs.get(i).attr_name);
            }
        }
        int text = all ? R.string.good_attribute_chosen : R.string.good_attribute_choose;
        mGoodAttributeAttribute.setText(getContext().getString(text, TextUtils.join(" ", names)));
    }

    /**
     * The chosen values' ids joined by commas, or null (said to the user) where one is missing.
     */
    private String goodsAttr() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i] == null) {
                // Stops at the first gap in attribute order and toasts that attribute's name.
                ToastUtils.showShort(getContext().getString(R.string.good_attribute_choose, attrs.get(i).attr_name));
                return null;
            }
            ids.add(chosen[i].goods_attr_id);
        }
        // Ids in attribute order, e.g. "12,30".
        return TextUtils.join(",", ids);
    }

    public void onClick(View view) {
        // A click of the stepper only tells of the new count, which a button reads.
        if (view.getId() == R.id.good_attribute_calculate) {
            // The stepper's click only reports a new count; getNumber reads it when a button is
            // pressed.
            return;
        }
        if (view.getId() == R.id.good_attribute_close) {
            dismiss();
            return;
        }
        // This check runs before the switch, so every action button needs every attribute chosen;
        // a missing one has already been toasted.
        final String goodsAttr = goodsAttr();
        if (goodsAttr == null) {
            return;
        }
        final int number = mGoodAttributeCalculate.getNumber();
        // A non-empty stored token counts as logged in.
        boolean login = !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
        switch (view.getId()) {
            case R.id.good_attribute_add_car:
            // Both add buttons send the same request, and the member and device posts share
            // addCallBack.
            case R.id.good_attribute_listaddcar:
                if (login) {
                    addCarPost.goods_id = goodItem.goods_id;
                    addCarPost.goods_attr = goodsAttr;
                    addCarPost.number = number;
                    addCarPost.execute();
                } else {
                    addCarNoLoginPost.goods_id = goodItem.goods_id;
                    addCarNoLoginPost.goods_attr = goodsAttr;
                    addCarNoLoginPost.number = number;
                    addCarNoLoginPost.execute();
                }
                break;
            case R.id.good_attribute_confirm:
                // The same button edits when the dialog was opened for a cart row, and orders as a
                // group buy ("2") when it was opened by showBuy.
                if (onEditCallBack != null) {
                    edit(login, goodsAttr, number);
                } else {
                    order("2", goodsAttr, number);
                }
                break;
            case R.id.good_attribute_buy:
                order("0", goodsAttr, number);
                break;
            case R.id.good_attribute_rush:
                order("1", goodsAttr, number);
                break;
            case R.id.good_attribute_cutconfirm:
                order("3", goodsAttr, number);
                break;
        }
    }

    /**
     * Orders number of the good with the chosen attributes, bought as type, once logged in, and
     * goes to the checkout.
     */
    public void order(final String type, final String goodsAttr, final int number) {
        // The lambda runs with the token once the user is logged in; it sets the fields itself, so
        // the values captured at the tap are the ones sent.
        LoginActivity.CheckLoginStartActivity(getContext(), token -> {
            orderSubmitPost.goods_id = goodItem.goods_id;
            orderSubmitPost.goods_attr = goodsAttr;
            orderSubmitPost.number = String.valueOf(number);
            orderSubmitPost.type = type;
            orderSubmitPost.execute();
        }, 0);
    }

    private void edit(boolean login, String goodsAttr, int number) {
        // A one-slot array lets the callback, built first, reach the post built after it; a plain
        // local would have to be effectively final, and here it is assigned later.
        final BaseAsyPostForm<Info>[] post = new BaseAsyPostForm[1];
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                if (info.code == 0) {
                    dismiss();
                    // The caller gets the post that succeeded, which carries the new attributes
                    // and count.
                    onEditCallBack.onEdit(post[0]);
                } else {
                    // On failure the dialog stays open and the message is toasted.
                    ToastUtils.showShort(info.message);
                }
            }
        };
        if (login) {
            EditCarPost editCarPost = new EditCarPost(callBack);
            editCarPost.cart_id = goodItem.cart_id;
            editCarPost.goods_id = goodItem.goods_id;
            editCarPost.goods_attr = goodsAttr;
            editCarPost.number = String.valueOf(number);
            post[0] = editCarPost;
        } else {
            EditCarNoLoginPost editCarPost = new EditCarNoLoginPost(callBack);
            // The device cart names the row login_cart_id; both variants take it from cart_id.
            editCarPost.login_cart_id = goodItem.cart_id;
            editCarPost.goods_id = goodItem.goods_id;
            editCarPost.goods_attr = goodsAttr;
            editCarPost.number = String.valueOf(number);
            post[0] = editCarPost;
        }
        post[0].execute();
    }

    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm asyPostForm);
    }

    /**
     * The attributes, each a row of its values; a tap chooses a value.
     */
    static class AttrAdapter extends AppHolderAdapter<GoodAttributeEntity, AttrAdapter.Holder> {

        /**
         * The dialog whose chosen array and summary the rows read and change.
         */
        final GoodAttributeDialog dialog;

        AttrAdapter(Context context, GoodAttributeDialog dialog) {
            super(context);
            this.dialog = dialog;
        }

        static class Holder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

            protected Holder(AppHolderAdapter adapter) {
                super(adapter);
            }

            @Override
            protected void load(Context context, final int position, View view, GoodAttributeEntity entity) {
                final GoodAttributeDialog dialog = ((AttrAdapter) adapter).dialog;
                ((TextView) view.findViewById(R.id.good_attribute_name)).setText(entity.attr_name);
                LinearLayout values = view.findViewById(R.id.good_attribute_values);
                // Holders are reused, so the old value views are dropped before this attribute's
                // values are added.
                values.removeAllViews();
                for (final GoodAttributeEntity.Attribute value : entity.list) {
                    TextView text = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.item_good_attribute_value, values, false);
                    text.setText(value.attr_value);
                    // position indexes chosen, so the rows must keep the order of attrs as given
                    // to addData.
                    text.setSelected(value == dialog.chosen[position]);
                    text.setOnClickListener(v -> {
                        // Replaces this attribute's choice, rewrites the summary and redraws every
                        // row, so only the new value shows as selected.
                        dialog.chosen[position] = value;
                        dialog.showChosen();
                        adapter.notifyDataSetChanged();
                    });
                    values.addView(text);
                }
            }

            @Override
            protected int resourceId() {
                return R.layout.item_good_attribute;
            }
        }
    }
}
