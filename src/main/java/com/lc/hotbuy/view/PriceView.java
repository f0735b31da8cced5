package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;

/**
 * The price label of a sort bar with its up and down arrows. Each selection turns the order:
 * first ascending (type 1), then descending (type 2); the callback hears of it at once, and
 * handler paints the arrows once the new order is confirmed.
 */
public class PriceView extends LinearLayout {

    private final TextView text;
    private final ImageView up, down;
    private OnPriceCallBack onPriceCallBack;
    private int type;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_price, this);
        text = findViewById(R.id.view_price_text);
        up = findViewById(R.id.view_price_up);
        down = findViewById(R.id.view_price_down);
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
        onPriceCallBack.price = this;
    }

    /**
     * Selecting turns the order and tells the callback; deselecting clears it.
     */
    public void setSelect(boolean select) {
        type = select ? (type == 1 ? 2 : 1) : 0;
        if (select && onPriceCallBack != null) {
            onPriceCallBack.onPriceClick(type);
        } else {
            paint();
        }
    }

    private void paint() {
        int grey = getResources().getColor(R.color.s66);
        text.setTextColor(type == 0 ? getResources().getColor(R.color.s20) : getResources().getColor(R.color.main_color));
        ChangeUtils.setImageColorGray(up, type == 1 ? getResources().getColor(R.color.main_color) : grey);
        ChangeUtils.setImageColorGray(down, type == 2 ? getResources().getColor(R.color.main_color) : grey);
        if (type != 0) {
            ChangeUtils.setTextColor(text);
        }
    }

    public static abstract class OnPriceCallBack {
        private PriceView price;

        public abstract void onPriceClick(int type);

        /**
         * Shows the order that onPriceClick was told of.
         */
        public void handler(Context context) {
            if (price != null) {
                price.paint();
            }
        }
    }
}
