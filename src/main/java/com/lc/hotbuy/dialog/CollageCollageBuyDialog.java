/*
 * Lets a user pick one value for each attribute of a good and a count, then confirms a group
 * purchase. The chosen map, keyed by attr_id, is shared by the list's rows and by showChoice. The
 * rows read it to mark the selected value and write it on a tap; showChoice rewrites the summary
 * and price after every change. Confirm refuses until each attribute has an entry, then passes the
 * ids and count to onConfirm and closes.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.view.AppAdaptList;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Buying a good in a group: one value of each of its attributes and the number, at the group
 * price, for a group of group_num members. Confirm hands the chosen attribute values (their
 * goods_attr_id joined by ",") and the number to onConfirm once every attribute has a value.
 * Its views are bound, and their clicks sent to onClick, by CollageCollageBuyDialog_ViewBinding.
 */
public abstract class CollageCollageBuyDialog extends BaseDialog {

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    LinearLayout ren;
    TextView mGoodAttributeConfirm;

    private final GoodItem goodItem;
    /** The chosen value of each attribute, by attr_id. */
    private final Map<String, GoodAttributeEntity.Attribute> chosen = new LinkedHashMap<>();

    public CollageCollageBuyDialog(Context context, GoodItem goodItem) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
        this.goodItem = goodItem;
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        GlideLoader.getInstance().get(context, goodItem.thumb_img, mGoodAttributeImage, R.mipmap.glide_180_180);
        mGoodAttributeKucun.setText(context.getString(R.string.collage_kucun, goodItem.goods_number));
        ((TextView) ren.getChildAt(0)).setText(context.getString(R.string.collage_number, goodItem.group_num));
        // goods_number must be a decimal integer string, or parseInt throws; its value caps the
        // stepper.
        mGoodAttributeCalculate.setMax(Integer.parseInt(goodItem.goods_number));
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewColor(mGoodAttributeConfirm);
        mGoodAttributeListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return goodItem.attrList.size();
            }

            @Override
            public Object getItem(int position) {
                return goodItem.attrList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call builds a new row, so the highlight always reflects the chosen map at
                // that moment.
                final GoodAttributeEntity entity = goodItem.attrList.get(position);
                LinearLayout row = new LinearLayout(parent.getContext());
                TextView name = new TextView(parent.getContext());
                name.setText(entity.attr_name);
                row.addView(name);
                for (final GoodAttributeEntity.Attribute attribute : entity.list) {
                    TextView value = new TextView(parent.getContext());
                    value.setText(attribute.attr_value);
                    value.setPadding(24, 8, 24, 8);
                    // Values are compared by identity, so only the very object stored for this
                    // attr_id is highlighted.
                    value.setSelected(chosen.get(entity.attr_id) == attribute);
                    value.setBackgroundColor(value.isSelected() ? parent.getResources().getColor(R.color.main_color) : Color.TRANSPARENT);
                    value.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // put replaces any earlier value for the same attr_id, which keeps one
                            // value per attribute; the list is then redrawn to move the highlight.
                            chosen.put(entity.attr_id, attribute);
                            showChoice();
                            notifyDataSetChanged();
                        }
                    });
                    row.addView(value);
                }
                return row;
            }
        });
        showChoice();
    }

    private void showChoice() {
        StringBuilder text = new StringBuilder();
        for (GoodAttributeEntity entity : goodItem.attrList) {
            GoodAttributeEntity.Attribute attribute = chosen.get(entity.attr_id);
            // An unchosen attribute shows its name instead: with color chosen as "red" and size
            // not chosen, the text is "red size" under collage_choose.
            text.append(attribute == null ? entity.attr_name : attribute.attr_value).append(' ');
        }
        // collage_chosen is used once the map holds as many entries as there are attributes.
        mGoodAttributeAttribute.setText(getContext().getString(chosen.size() < goodItem.attrList.size()
                ? R.string.collage_choose : R.string.collage_chosen, text.toString().trim()));
        // Group price times count, computed in BigDecimal: "19.90" times 3 gives "59.70" before
        // clearD.
        mGoodAttributePrice.setText("¥" + MoneyUtils.clearD(new BigDecimal(goodItem.group_price)
                .multiply(new BigDecimal(mGoodAttributeCalculate.getNumber())).toPlainString()));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_calculate:
                // The stepper's click only refreshes the total for its new count.
                showChoice();
                break;
            case R.id.collage_collage_confirm:
                for (GoodAttributeEntity entity : goodItem.attrList) {
                    // Attributes are checked in list order, and the toast names the first one
                    // without a value.
                    if (!chosen.containsKey(entity.attr_id)) {
                        ToastUtils.showShort(getContext().getString(R.string.collage_choose, entity.attr_name));
                        return;
                    }
                }
                StringBuilder attr = new StringBuilder();
                // Ids come in the map's insertion order, which is the order attributes were first
                // chosen; re-choosing a value keeps that attribute's place. Choosing size 30 and
                // then color 12 gives "30,12".
                for (GoodAttributeEntity.Attribute attribute : chosen.values()) {
                    attr.append(attr.length() == 0 ? "" : ",").append(attribute.goods_attr_id);
                }
                // onConfirm runs before dismiss.
                onConfirm(attr.toString(), mGoodAttributeCalculate.getNumber());
                dismiss();
                break;
        }
    }

    public abstract void onConfirm(String attr, int number);
}
