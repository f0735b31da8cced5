package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lc.hotbuy.R;

/**
 * The round check mark of the cart: checked or not, set by the row or bar it sits in.
 */
public class CheckView extends ImageView {

    private boolean check;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheck(false);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        setImageResource(check ? R.mipmap.car_check_on : R.mipmap.car_check_off);
    }
}
