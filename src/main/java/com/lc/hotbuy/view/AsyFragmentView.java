package com.lc.hotbuy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The part of a tab (a fragment) that its request fills, as AsyActivityView is for a screen.
 */
public class AsyFragmentView extends AsyViewLayout {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
