package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;

/**
 * The quantity stepper of the buying dialogs: minus, the number, plus. The number stays between
 * 1 and the stock given to setMax; a tap on plus at the stock says so. Each change made by the
 * buttons ends in a click on the stepper itself, so its OnClickListener hears of the new number.
 */
public class CalculateView extends LinearLayout {

    private TextView reduce;
    private TextView number;
    private TextView add;

    private int count = 1;
    private int max = Integer.MAX_VALUE;

    public CalculateView(Context context) {
        this(context, null);
    }

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        reduce = findViewById(R.id.calculate_reduce);
        number = findViewById(R.id.calculate_number);
        add = findViewById(R.id.calculate_add);
        reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 1) {
                    setNumber(count - 1);
                    performClick();
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < max) {
                    setNumber(count + 1);
                    performClick();
                } else {
                    ToastUtils.showShort(R.string.calculate_max);
                }
            }
        });
        show();
    }

    public int getNumber() {
        return count;
    }

    /**
     * Sets the number, kept between 1 and the stock.
     */
    public void setNumber(int number) {
        count = Math.max(1, Math.min(number, max));
        show();
    }

    /**
     * The stock: the number goes no higher (a stock under 1 leaves 1).
     */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        setNumber(count);
    }

    private void show() {
        number.setText(String.valueOf(count));
        reduce.setTextColor(getResources().getColor(count > 1 ? R.color.s33 : R.color.calculate_disabled));
        add.setTextColor(getResources().getColor(count < max ? R.color.s33 : R.color.calculate_disabled));
    }
}
