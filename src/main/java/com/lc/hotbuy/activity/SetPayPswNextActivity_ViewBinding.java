/*
 * Binds SetPayPswNextActivity's PayEditText, Keyboard and label to the views with those ids, and
 * nulls them on unbind. The single-argument constructor searches from the window's decor view, so
 * the views must already be in the activity's layout when binding runs. Every lookup is required
 * and throws if its id is absent.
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

public class SetPayPswNextActivity_ViewBinding implements Unbinder {
    private SetPayPswNextActivity target;

    @UiThread
    public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target, View source) {
        this.target = target;

        target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPswNextActivity target = this.target;
        // Once target is cleared, a repeat unbind throws here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payEditText = null;
        target.keyboard = null;
        target.tv = null;
    }
}
