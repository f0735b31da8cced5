package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.conn.BaseAsyPostForm;
import com.lc.hotbuy.view.CalculateView;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.view.AppAdaptList;

/**
 * Choosing a good's attributes and quantity, to add it to the cart, buy it or change a cart row.
 * A shell for now: the cart and goods area completes its layout and behaviour.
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

    private GoodItem goodItem;
    private String file;
    private Object attrs;
    private OnEditCallBack onEditCallBack;

    public GoodAttributeDialog(Context context) {
        super(context);
    }

    /**
     * The cart row to edit, its image and the good's attributes.
     */
    public void addData(GoodItem goodItem, String file, Object attrs) {
        this.goodItem = goodItem;
        this.file = file;
        this.attrs = attrs;
    }

    /**
     * Shows the dialog; onEditCallBack gets the edit request once the row is changed.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        show();
    }

    public void onClick(View view) {
    }

    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm asyPostForm);
    }
}
