package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * The "I have read and agree" box of the registration form; a click checks and unchecks it.
 */
public class AgreementView extends AppCheck {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isSelected();
    }
}
