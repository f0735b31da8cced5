/*
 * Fills ZhIdentificationActivity's title text and two image views from the window by id, with no
 * click listeners, and unbind nulls the three fields again.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ZhIdentificationActivity_ViewBinding implements Unbinder {
    private ZhIdentificationActivity target;

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
        // Uses the decor view, so the content view has to be in place or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
        this.target = target;

        // Each lookup fails with IllegalStateException naming the field if the id is absent or the
        // view type differs.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
        target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhIdentificationActivity target = this.target;
        // Only one unbind is allowed; the second sees a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mIdentificationYyzz = null;
        target.mIdentificationXzykz = null;
    }
}
