package com.lc.hotbuy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.hotbuy.R;

/**
 * The buttons at the foot of an order's details. setType's first value picks them: "7" shipped
 * (tracking, confirm receipt), "2" received (tracking, rate), "9" done (tracking); any other shows
 * none and hides the bar. The later values tell a goods order's other states (payment, invoice,
 * refund), which have no button on an exchange order.
 */
public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    public interface OnOrderFunctionCallBack {
        void onPay();

        void onCancel();

        void onLookInvoice();

        void onRefund();

        void onPoorGoods();

        void navigation();

        void onRefundDetails();

        void onDelete();

        void onReplyInvoice();

        void onLogistics();

        void onDelivery();

        void onTake();

        void onEvaluate();
    }

    private OnOrderFunctionCallBack callBack;
    private final View logistics;
    private final View take;
    private final View evaluate;

    public OrderFunctionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_function_bar, this);
        logistics = findViewById(R.id.order_function_logistics);
        take = findViewById(R.id.order_function_take);
        evaluate = findViewById(R.id.order_function_evaluate);
        logistics.setOnClickListener(this);
        take.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        setType("", "", "", "");
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    public void setType(String type, String payType, String invoice, String refund) {
        boolean tracked = "7".equals(type) || "2".equals(type) || "9".equals(type);
        logistics.setVisibility(tracked ? VISIBLE : GONE);
        take.setVisibility("7".equals(type) ? VISIBLE : GONE);
        evaluate.setVisibility("2".equals(type) ? VISIBLE : GONE);
        setVisibility(tracked ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (callBack == null) {
            return;
        }
        if (v == logistics) {
            callBack.onLogistics();
        } else if (v == take) {
            callBack.onTake();
        } else {
            callBack.onEvaluate();
        }
    }
}
