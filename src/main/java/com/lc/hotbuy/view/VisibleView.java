package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * The eye beside a password field: checked shows the password, unchecked hides it again (the
 * screen switches its MyPassWord in the check listener).
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
