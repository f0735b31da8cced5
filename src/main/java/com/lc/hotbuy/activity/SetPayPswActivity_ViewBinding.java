/*
 * Binds SetPayPswActivity's label, PayEditText and Keyboard fields to the views with matching ids,
 * and clears them on unbind. The one-argument constructor uses the activity's decor view as the
 * search root. Every lookup is required, so a layout lacking any of the three ids fails during
 * binding rather than leaving a null field.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.Keyboard;
import com.lc.hotbuy.view.PayEditText;

public class SetPayPswActivity_ViewBinding implements Unbinder {
    private SetPayPswActivity target;

    @UiThread
    public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPswActivity_ViewBinding(SetPayPswActivity target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPswActivity target = this.target;
        // Because target is cleared just below, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
        target.payEditText = null;
        target.keyboard = null;
    }
}
